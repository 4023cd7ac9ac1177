package cn.gallefen.dtt.plus.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>数据表定义的约束属性
 * <p> 主要指定数据表的<strong>联合索引和唯一键的定义</strong>
 */
@Inherited
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Constraint {

    /**
     * 唯一键定义（即在约束中起到了唯一索引的作用）
     *
     * @return 参见{@linkplain UniqueKey}
     */
    UniqueKey unique();

    /**
     * 索引定义
     *
     * @return 参见{@linkplain Index}
     */
    Index index();
}
