/*
 * Runs generated SQL through the injected JdbcTemplate, either one statement or several sent as a
 * single JDBC batch. Failures surface as Spring DataAccessException.
 */
package cn.gallefen.dtt.plus.framework.core;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * 执行SQL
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
