package cn.gallefen.dtt.plus.framework.core;

/**
 * 解析出数据表的模型
 * @param <T> 模型类型
 */
@FunctionalInterface
public interface ParseFactory<T> {
    /**
     * Each resolve call invokes this once and renders the result as "table".
     */
    T parse();
}
