/*
 * Builds a ModelEntity for one class from its annotations. parse turns each non-static declared
 * field into a column and collects the field's primary, unique and index keys, then applies the
 * class's own annotations. A key declared on a field with empty columns falls back to that field's
 * column name, while one declared on the class with empty columns is skipped. Each call builds a
 * fresh model.
 */
package cn.gallefen.dtt.plus.framework.core;

import cn.gallefen.dtt.plus.annotations.Constraint;
import cn.gallefen.dtt.plus.annotations.Dtt;
import cn.gallefen.dtt.plus.annotations.Index;
import cn.gallefen.dtt.plus.annotations.PrimaryKey;
import cn.gallefen.dtt.plus.annotations.UniqueKey;
import cn.gallefen.dtt.plus.entity.ModelEntity;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.util.ClassUtils;

/**
 * 从类上的注解解析出数据表模型
 */
public class DefaultParseFactory implements ParseFactory<ModelEntity> {

    private static final Dtt NONE = AnnotationUtils.synthesizeAnnotation(Dtt.class);

    /**
     * Keys are boxed types, so primitive field types are boxed before lookup. Unmapped types fall
     * back to varchar.
     */
    private static final Map<Class<?>, String> DATA_TYPES = Map.of(String.class, "varchar", Integer.class, "int",
            Long.class, "bigint", Boolean.class, "boolean", Double.class, "double", BigDecimal.class, "decimal",
            LocalDate.class, "date", LocalDateTime.class, "datetime");

    private final Class<?> type;

    public DefaultParseFactory(Class<?> type) {
        this.type = type;
    }

    @Override
    public ModelEntity parse() {
        ModelEntity model = new ModelEntity(name(dtt(type), type.getSimpleName()), new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Dtt dtt = dtt(field);
            String name = name(dtt, field.getName());
            model.columns().add(new ModelEntity.Column(name, dataType(dtt, field.getType()), dtt.defaultValue()));
            UniqueKey unique = field.getAnnotation(UniqueKey.class);
            // When a field is primary, a non-empty @UniqueKey on it supplies the primary key
            // columns instead, so Person.id gives (tenant_id, id). unique is then cleared so the
            // same columns are not added again as a unique key.
            if (field.isAnnotationPresent(PrimaryKey.class) || dtt.primaryKey()) {
                model.primaryKey().addAll(unique == null || unique.columns().length == 0 ? List.of(name)
                        : List.of(unique.columns()));
                unique = null;
            }
            keys(model, field, unique, dtt, name);
        }
        // Class-level keys pass no fallback column, so class annotations with empty columns add
        // nothing.
        keys(model, type, type.getAnnotation(UniqueKey.class), dtt(type), null);
        return model;
    }

    /**
     * columns为空时取column
     */
    private static void keys(ModelEntity model, AnnotatedElement element, UniqueKey unique, Dtt dtt, String column) {
        if (unique != null) {
            add(model.uniqueKeys(), unique.columns(), column);
        }
        if (element.isAnnotationPresent(Index.class)) {
            add(model.indexes(), element.getAnnotation(Index.class).columns(), column);
        }
        // The element's own @Constraint is applied before the constraints listed in its @Dtt, so
        // their keys appear in that order.
        Stream.concat(Stream.ofNullable(element.getAnnotation(Constraint.class)), Stream.of(dtt.constraints()))
                .forEach(constraint -> {
                    add(model.uniqueKeys(), constraint.unique().columns(), column);
                    add(model.indexes(), constraint.index().columns(), column);
                });
    }

    /**
     * Explicit columns win. With none, the fallback column forms a one-column key, and with
     * neither, nothing is added.
     */
    private static void add(List<List<String>> keys, String[] columns, String column) {
        if (columns.length > 0 || column != null) {
            keys.add(columns.length > 0 ? List.of(columns) : List.of(column));
        }
    }

    private static Dtt dtt(AnnotatedElement element) {
        return Objects.requireNonNullElse(element.getAnnotation(Dtt.class), NONE);
    }

    private static String name(Dtt dtt, String name) {
        // Without an explicit name, an underscore goes before each uppercase letter that follows a
        // lowercase letter or digit, then everything is lowercased: tenantId becomes tenant_id and
        // PlainRecord becomes plain_record.
        return dtt.value().isEmpty() ? name.replaceAll("(?<=[a-z0-9])(?=[A-Z])", "_").toLowerCase() : dtt.value();
    }

    private static String dataType(Dtt dtt, Class<?> type) {
        String dataType = dtt.dbDataType().isEmpty()
                ? DATA_TYPES.getOrDefault(ClassUtils.resolvePrimitiveIfNecessary(type), "varchar") : dtt.dbDataType();
        // length is checked before precision, so if both are set only the length is used.
        // Examples: length 128 gives varchar(128); precision 10 with scale 2 gives decimal(10,2);
        // a negative scale leaves just the precision.
        if (dtt.length() > 0) {
            return dataType + "(" + dtt.length() + ")";
        }
        if (dtt.precision() > 0) {
            return dataType + "(" + dtt.precision() + (dtt.scale() >= 0 ? "," + dtt.scale() : "") + ")";
        }
        // Only a varchar with no explicit size gets 255. The comparison ignores case, so a
        // dbDataType of VARCHAR becomes VARCHAR(255).
        return "varchar".equalsIgnoreCase(dataType) ? dataType + "(255)" : dataType;
    }
}
