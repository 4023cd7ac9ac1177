/*
 * Spring component, registered only when a bean annotated with EnableDtt exists, that forwards
 * template rendering to the injected resolver and SQL execution to the injected executor, holding
 * no state beyond these two collaborators.
 */
package cn.gallefen.dtt.plus.framework.core;

import cn.gallefen.dtt.plus.entity.ModelEntity;
import cn.gallefen.dtt.plus.framework.annotations.EnableDtt;

import org.apache.velocity.VelocityContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Component;

@Component
@ConditionalOnBean(annotation = EnableDtt.class)
public class DttRunner {

    @Autowired
    private DefaultTemplateExecutor templateExecutor;

    @Autowired
    private DefaultTemplateResolver templateResolver;


    /**
     * Renders with no caller-supplied Velocity context.
     */
    public String resolve(final ParseFactory<ModelEntity> parseFactory) {
        return templateResolver.resolve(parseFactory);
    }


    /**
     * Passes the caller's Velocity context to the resolver for rendering.
     */
    public String resolve(final ParseFactory<ModelEntity> parseFactory, final VelocityContext context) {
        return templateResolver.resolve(parseFactory, context);
    }


    public void execute(String sql) {
        templateExecutor.execute(sql);
    }

    /**
     * 执行SQL语句
     *
     * @param sql 执行的sql
     * @throws DataAccessException
     */
    public void batchExecute(String... sql) throws DataAccessException {
        // The varargs statements reach the executor as one array.
        templateExecutor.batchExecute(sql);
    }


}
