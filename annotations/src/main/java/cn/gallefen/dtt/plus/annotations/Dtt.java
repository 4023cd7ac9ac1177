package cn.gallefen.dtt.plus.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>用于定义数据表结构以及字段属性
 * <p>在Class中标注该注解将会作为数据表的定义，而不同于Field上的注解，将会作为<strong>数据表字段的定义</strong>
 */
@Inherited
@Documented
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Dtt {

    /**
     * <p>Class上的注解可用于指定对应数据表的名称<br>
     * <p>FIELD上面的注解可用于指定映射到数据库的字段名称，
     * <strong>若不指定则将根据配置中默认的名称风格从FIELD名称自动转换</strong>
     *
     * @return 表的名称或字段的名称<strong>（视当前注解标注的对象而定）</strong>
     */
    String value() default "";

    /**
     * <p>仅在FIELD上使用时有效，用于指定被注解的字段是否主键<br>
     * <p><strong>当然，此处是指在数据表里将会设置为表的主键</strong>
     *
     * @return true - 表示该字段作为表的主键
     */
    boolean primaryKey() default false;

    /**
     * <p>用于指定创建数据表时当前字段使用的数据类型<br>
     * <p>当字段数据类型指定时数据库会使用此属性指定的数据类型<br>
     * <p>该值为空字符串时会根据配置生成数据表即指定的默认的数据类型
     * <p><strong>此属性的默认值为空字符串</strong>
     *
     * @return 字段的数据类型
     */
    String dbDataType() default "";

    /**
     * <p>用于指定创建数据表时当前字段数据类型的默认值
     *
     * @return 字段的默认值
     */
    String defaultValue() default "";

    /**
     * <p>用于指定创建数据表中当前字段数据类型的长度<br>
     * <p>为-1时表示不指定<br>
     * <p><strong>若需设置字段的数据类型长度，则此属性必须指定</strong>
     *
     * @return 字段的长度，为-1时表示不指定
     */
    int length() default -1;

    /**
     * <p>用于指定创建数据表中当前字段数据类型的精度<br>
     * <p>为-1时表示不指定<br>
     * <p><strong>若需设置字段的数据类型精度，则此属性必须指定（即字段的精度，如FLOAT,DOUBLE等数据类型的精度）,而长度同理</strong>
     *
     * @return 字段的精度，为-1时表示不指定
     */
    int precision() default -1;

    /**
     * <p>用于指定创建数据表中当前字段数据类型的小数位数<br>
     * <p>为-1时表示不指定<br>
     * <p><strong>若需设置字段的数据类型小数位数，则此属性必须指定</strong>
     *
     * @return 字段的小数位数，为-1时表示不指定
     */
    int scale() default -1;


    /**
     * 用于定义当前表的唯一键，索引
     *
     * @return 参见 {@linkplain Constraint}
     */
    Constraint[] constraints() default {};
}
