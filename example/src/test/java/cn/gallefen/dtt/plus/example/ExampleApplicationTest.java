/*
 * Compares generated SQL for an annotated and a plain record against expected text, and runs the
 * example and the batch executor against the configured database.
 */
package cn.gallefen.dtt.plus.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.gallefen.dtt.plus.framework.core.DefaultParseFactory;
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

    /**
     * The static field is skipped by the parser, so only three columns appear. Integer maps to
     * int, primitive boolean is boxed and maps to boolean, and Object falls back to varchar(255).
     */
    record PlainRecord(Integer userId, boolean active, Object note) {
        static final long serialVersionUID = 1L;
    }

    @Test
    void resolveReadsAnnotations() {
        // Key order follows parse: field keys first, then the class @UniqueKey, then the class
        // @Constraint, then the constraints inside @Dtt. The Dtt index with no columns adds
        // nothing.
        assertEquals("""
                CREATE TABLE `person` (
                  `id` bigint,
                  `tenant_id` int,
                  `email` varchar(128),
                  `full_name` varchar(255) DEFAULT '',
                  `balance` decimal(10,2) DEFAULT 0,
                  PRIMARY KEY (`tenant_id`, `id`),
                  UNIQUE (`email`),
                  UNIQUE (`full_name`),
                  UNIQUE (`tenant_id`, `email`),
                  INDEX (`balance`),
                  INDEX (`tenant_id`, `balance`)
                )
                """, runner.resolve(new DefaultParseFactory(Person.class)));
    }

    @Test
    void resolveUsesDefaultsAndCallersContext() {
        VelocityContext context = new VelocityContext();
        // The template reads this extra key to append the ENGINE clause.
        context.put("engine", "InnoDB");
        assertEquals("""
                CREATE TABLE `plain_record` (
                  `user_id` int,
                  `active` boolean,
                  `note` varchar(255)
                ) ENGINE = InnoDB
                """, runner.resolve(new DefaultParseFactory(PlainRecord.class), context));
    }

    @Test
    void exampleCreatesTableWithExecute() {
        ExampleApplication.main(new String[0]);
        // main recreates person, so the fresh table holds no rows.
        assertEquals(0, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM person", Integer.class));
    }

    @Test
    void batchExecuteRunsStatementsAndThrowsOnFailure() {
        // Three statements run in one batch, and the insert adds two rows.
        runner.batchExecute("DROP TABLE IF EXISTS batch_test", "CREATE TABLE batch_test (id int)",
                "INSERT INTO batch_test VALUES (1), (2)");
        assertEquals(2, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM batch_test", Integer.class));
        assertThrows(DataAccessException.class, () -> runner.batchExecute("INSERT INTO missing_table VALUES (1)"));
    }

    @Test
    void systemUtilReadsLiveProperty() {
        // setProperty returns the previous value, which is restored afterwards. The assertion
        // shows that getFileSeparator reads the property at call time.
        String separator = System.setProperty("file.separator", "#");
        assertEquals("#", SystemUtil.getFileSeparator());
        System.setProperty("file.separator", separator);
    }
}
