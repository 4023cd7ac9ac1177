package cn.gallefen.dtt.plus.util.constant;

/**
 * 常量
 */
public interface Constants {

    /**
     * implements Serializable  序列化id
     */
    String SERIAL_VERSION_UID="serialVersionUID";

    /**
     * Prefix of accessor method names, such as "get" in getName.
     */
    String GET="get";


}
