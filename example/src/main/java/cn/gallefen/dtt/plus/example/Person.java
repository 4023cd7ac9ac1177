package cn.gallefen.dtt.plus.example;

import cn.gallefen.dtt.plus.annotations.Constraint;
import cn.gallefen.dtt.plus.annotations.Dtt;
import cn.gallefen.dtt.plus.annotations.Index;
import cn.gallefen.dtt.plus.annotations.PrimaryKey;
import cn.gallefen.dtt.plus.annotations.UniqueKey;

import java.math.BigDecimal;

/**
 * 示例数据表 person
 */
@Dtt(value = "person", constraints = @Constraint(unique = @UniqueKey(columns = {"tenant_id", "email"}), index = @Index))
@Constraint(unique = @UniqueKey, index = @Index(columns = {"tenant_id", "balance"}))
@UniqueKey(columns = "full_name")
public record Person(@PrimaryKey @UniqueKey(columns = {"tenant_id", "id"}) long id, int tenantId,
        @UniqueKey @Dtt(length = 128) String email, @Dtt(value = "full_name", defaultValue = "''") String name,
        @Index @Dtt(precision = 10, scale = 2, defaultValue = "0") BigDecimal balance) {
}
