package cn.gallefen.dtt.plus.framework.annotations;

import cn.gallefen.dtt.plus.framework.core.DefaultTemplateExecutor;
import cn.gallefen.dtt.plus.framework.core.DefaultTemplateResolver;
import cn.gallefen.dtt.plus.framework.core.DttRunner;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * 启用DttRunner
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import({DttRunner.class, DefaultTemplateResolver.class, DefaultTemplateExecutor.class})
public @interface EnableDtt {
}
