/*
 * Renders a table model into CREATE TABLE text with Velocity. The constructor sets the engine to
 * load templates from the classpath and initializes it once, and each resolve parses a model and
 * merges it into dtt/create-table.vm.
 */
package cn.gallefen.dtt.plus.framework.core;

import cn.gallefen.dtt.plus.entity.ModelEntity;

import java.io.StringWriter;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;
import org.springframework.stereotype.Component;

/**
 * 以模板生成建表语句
 */
@Component
public class DefaultTemplateResolver {

    private final VelocityEngine engine = new VelocityEngine();

    public DefaultTemplateResolver() {
        engine.setProperty("resource.loaders", "class");
        engine.setProperty("resource.loader.class.class", ClasspathResourceLoader.class.getName());
        engine.init();
    }

    public String resolve(final ParseFactory<ModelEntity> parseFactory) {
        return resolve(parseFactory, new VelocityContext());
    }

    /**
     * The model is stored under "table" in the caller's context, replacing any value already
     * there. Other keys in that context, such as engine, reach the template as well.
     */
    public String resolve(final ParseFactory<ModelEntity> parseFactory, final VelocityContext context) {
        context.put("table", parseFactory.parse());
        StringWriter writer = new StringWriter();
        engine.getTemplate("dtt/create-table.vm", "UTF-8").merge(context, writer);
        return writer.toString();
    }
}
