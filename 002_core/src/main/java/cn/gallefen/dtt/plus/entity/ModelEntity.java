package cn.gallefen.dtt.plus.entity;

import java.util.List;

/**
 * 数据表模型：表名、字段、主键、唯一键与索引（各为列名的列表）
 */
public record ModelEntity(String name, List<Column> columns, List<String> primaryKey,
                          List<List<String>> uniqueKeys, List<List<String>> indexes) {

    /**
     * 字段：名称、数据类型（含长度或精度）与默认值（SQL文本，可为空）
     */
    public record Column(String name, String dataType, String defaultValue) {
    }
}
