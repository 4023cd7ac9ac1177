package cn.gallefen.dtt.plus.framework.core;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * 在应用的数据源上执行SQL，错误以DataAccessException抛出
 */
@Component
public class DefaultTemplateExecutor {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    public void execute(String sql) {
        jdbcTemplate.execute(sql);
    }

    public void batchExecute(String... sql) {
        jdbcTemplate.batchUpdate(sql);
    }
}
