package com.iflytek.sec.uap.cache.config;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Configuration;
import org.springframework.session.data.redis.config.annotation.web.http.EnableRedisHttpSession;

/**
 * 通过注解实现spring-session的配置启用
**/
@Configuration
@EnableRedisHttpSession
@ConditionalOnExpression("'${spring.session.store-type}'.equals('redis')")
public class RedisSessionConfig {


}
