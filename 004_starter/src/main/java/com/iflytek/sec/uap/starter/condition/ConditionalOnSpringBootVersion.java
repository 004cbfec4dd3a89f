package com.iflytek.sec.uap.starter.condition;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Conditional;

/**
 * Matches when the running Spring Boot major version equals version(), e.g. "2" for 2.7.18.
 * See OnSpringBootVersionCondition.
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Conditional(OnSpringBootVersionCondition.class)
public @interface ConditionalOnSpringBootVersion {
    String version();
}
