/*
 * Reads standard JVM system properties and returns each as a string through static accessors; the
 * private constructor prevents instantiation.
 */
package cn.gallefen.dtt.plus.util;

/**
 * 系统工具类
 */
public final class SystemUtil {
    private SystemUtil() {
    }

    public static String getFileSeparator() {
        return System.getProperties().get("file.separator").toString();
    }

    public static String getLineSeparator() {
        return System.getProperties().get("line.separator").toString();
    }

    public static String getUserDir() {
        return System.getProperties().get("user.dir").toString();
    }

    /**
     * The class path can list several entries joined by the platform path separator.
     */
    public static String getJarPath() {
        return System.getProperties().get("java.class.path").toString();
    }

}
