package cn.gallefen.dtt.plus.example;

import cn.gallefen.dtt.plus.entity.ModelEntity;
import cn.gallefen.dtt.plus.framework.annotations.EnableDtt;
import cn.gallefen.dtt.plus.framework.core.DttRunner;
import cn.gallefen.dtt.plus.framework.core.ParseFactory;

import java.util.List;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 示例：生成 person 表的建表语句，在MariaDB上重建该表并打印其结构
 */
@EnableDtt
@SpringBootApplication
public class ExampleApplication {

    static final ParseFactory<ModelEntity> PERSON = () -> new ModelEntity("person",
            List.of(new ModelEntity.Column("id", "bigint", null), new ModelEntity.Column("name", "varchar(64)", "''")),
            List.of("id"), List.of(List.of("name")), List.of());

    public static void main(String[] args) {
        try (ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args)) {
            DttRunner runner = context.getBean(DttRunner.class);
            String table = runner.resolve(PERSON);
            System.out.println(table);
            runner.batchExecute("DROP TABLE IF EXISTS person");
            runner.execute(table);
            System.out.println(context.getBean(JdbcTemplate.class).queryForMap("SHOW CREATE TABLE person").get("Create Table"));
        }
    }
}
