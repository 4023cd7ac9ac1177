package cn.gallefen.dtt.plus.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.gallefen.dtt.plus.framework.core.DttRunner;
import cn.gallefen.dtt.plus.util.SystemUtil;

import org.apache.velocity.VelocityContext;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
class ExampleApplicationTest {

    @Autowired
    private DttRunner runner;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void resolveRendersWholeStatement() {
        assertEquals("""
                CREATE TABLE `person` (
                  `id` bigint,
                  `name` varchar(64) DEFAULT '',
                  PRIMARY KEY (`id`),
                  UNIQUE (`name`)
                )
                """, runner.resolve(ExampleApplication.PERSON));
    }

    @Test
    void resolveRendersWithCallersContext() {
        VelocityContext context = new VelocityContext();
        context.put("engine", "InnoDB");
        assertTrue(runner.resolve(ExampleApplication.PERSON, context).endsWith("\n) ENGINE = InnoDB\n"));
    }

    @Test
    void executeCreatesTable() {
        runner.batchExecute("DROP TABLE IF EXISTS person");
        runner.execute(runner.resolve(ExampleApplication.PERSON));
        assertEquals(1, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM information_schema.tables"
                + " WHERE table_schema = DATABASE() AND table_name = ?", Integer.class, "person"));
    }

    @Test
    void batchExecuteRunsStatementsAndThrowsOnFailure() {
        runner.batchExecute("DROP TABLE IF EXISTS batch_test", "CREATE TABLE batch_test (id int)",
                "INSERT INTO batch_test VALUES (1), (2)");
        assertEquals(2, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM batch_test", Integer.class));
        assertThrows(DataAccessException.class, () -> runner.batchExecute("INSERT INTO missing_table VALUES (1)"));
    }

    @Test
    void systemUtilReadsLiveProperty() {
        String separator = System.getProperty("file.separator");
        System.setProperty("file.separator", "#");
        try {
            assertEquals("#", SystemUtil.getFileSeparator());
        } finally {
            System.setProperty("file.separator", separator);
        }
    }
}
