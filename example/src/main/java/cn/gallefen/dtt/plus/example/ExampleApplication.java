/*
 * Starts the application and renders the person table from Person, then prints the SQL. It drops
 * any existing person table, creates the new one, and prints the statement the database reports
 * for it. The context is closed when main returns.
 */
package cn.gallefen.dtt.plus.example;

import cn.gallefen.dtt.plus.framework.annotations.EnableDtt;
import cn.gallefen.dtt.plus.framework.core.DefaultParseFactory;
import cn.gallefen.dtt.plus.framework.core.DttRunner;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 示例：重建 person 表
 */
@EnableDtt
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        try (ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args)) {
            DttRunner runner = context.getBean(DttRunner.class);
            String sql = runner.resolve(new DefaultParseFactory(Person.class));
            System.out.println(sql);
            // Dropping first lets the create statement succeed on repeated runs.
            runner.batchExecute("DROP TABLE IF EXISTS person");
            runner.execute(sql);
            System.out.println(context.getBean(JdbcTemplate.class).queryForMap("SHOW CREATE TABLE person").get("Create Table"));
        }
    }
}
