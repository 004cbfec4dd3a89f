/*
 * Meta-annotation that keeps an annotated configuration class active unless uap.enable is set to
 * something other than true; when the property is absent the class stays on.
 */
package com.iflytek.sec.uap.starter.condition;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

@Target(ElementType.TYPE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Configuration
@ConditionalOnProperty(prefix = "uap", name = "enable", havingValue = "true", matchIfMissing = true)
public @interface EnableUap {
}
