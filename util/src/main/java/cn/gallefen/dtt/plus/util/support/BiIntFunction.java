package cn.gallefen.dtt.plus.util.support;

/**
 * 带下标的函数
 * @param <T> 入参类型
 * @param <R> 返回类型
 */
@FunctionalInterface
public interface BiIntFunction<T,R> {
    /**
     * The index is passed alongside the element, letting the function depend on the element's
     * position.
     */
    R apply(T t, int index);
}
