package cn.gallefen.dtt.plus.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 创建索引不同于唯一键和主键约束，索引不要求唯一性
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Index {

    /**
     * 组成联合索引的列，修饰在FIELD上时为空
     *
     * @return 联合索引的列，若为空则表示单列索引
     */
    String[] columns() default {};
}
