package cn.gallefen.dtt.plus.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 构造数据对象的唯一键或组合主键的属性
 * <p>当修饰主键时，若columns不为空将会被当做组合主键</p>
 * <p><strong>注意：唯一键的属性修饰在FIELD上时，columns必须为空</strong>
 */
@Inherited
@Documented
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface UniqueKey {
    
    /**
     * 定义组合主键或组合唯一键所指定的列
     *
     * @return 若修饰在FIELD上，columns应为空
     */
    String[] columns() default {};
}
