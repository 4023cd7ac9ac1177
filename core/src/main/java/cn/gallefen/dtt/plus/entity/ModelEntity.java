package cn.gallefen.dtt.plus.entity;

import java.util.List;

/**
 * 数据表模型，键与索引为列名的列表
 */
public record ModelEntity(String name, List<Column> columns, List<String> primaryKey,
                          List<List<String>> uniqueKeys, List<List<String>> indexes) {

    /**
     * 字段，默认值为SQL文本
     */
    public record Column(String name, String dataType, String defaultValue) {
    }
}
