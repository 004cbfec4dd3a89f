/*
 * Backs ConditionalOnSpringBootVersion by comparing the annotation's version attribute with the
 * first character of the running Spring Boot version. For example, 2.3.4.RELEASE yields 2 and
 * matches only version = 2. Any mismatch returns noMatch with a message.
 */
package com.iflytek.sec.uap.starter.condition;

import java.util.Map;

import org.springframework.boot.SpringBootVersion;
import org.springframework.boot.autoconfigure.condition.ConditionOutcome;
import org.springframework.boot.autoconfigure.condition.SpringBootCondition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

public class OnSpringBootVersionCondition extends SpringBootCondition {
    @Override
    public ConditionOutcome getMatchOutcome(ConditionContext conditionContext, AnnotatedTypeMetadata annotatedTypeMetadata) {
        Map<String, Object> attributes = annotatedTypeMetadata.getAnnotationAttributes(ConditionalOnSpringBootVersion.class.getName());
        String version = (String) attributes.get("version");
        String curVersion = SpringBootVersion.getVersion().substring(0, 1);
        if (curVersion.equals(version)) {
            return ConditionOutcome.match();
        } else {
            return ConditionOutcome.noMatch("SpringBoot 版本不匹配");
        }
    }
}
