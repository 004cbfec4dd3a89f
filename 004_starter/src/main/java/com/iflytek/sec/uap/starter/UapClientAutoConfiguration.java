/*
 * Wires the UAP client into a Spring Boot servlet application: it picks a token cache backend,
 * builds the token cache and service on top of it, and registers one filter that carries the
 * validation, authentication and decision filters over every request. The token cache lives in
 * memory or in Redis depending on token.cache.use.redis. When uap.cache-use-redis is true, a
 * Redis-backed session mapping storage is also created and handed to that filter. The running
 * Spring Boot major version picks which of the two filter registration methods runs, and both need
 * the memoryConfig and springContextUtil beans created first.
 */
package com.iflytek.sec.uap.starter;

import com.iflytek.sec.uap.cache.CacheExpiringMapImpl;
import com.iflytek.sec.uap.cache.UapCache;
import com.iflytek.sec.uap.cache.config.RedisSessionConfig;
import com.iflytek.sec.uap.cache.session.RedisSessionMappingStorage;
import com.iflytek.sec.uap.client.rest.cache.memory.BambooTokenCache;
import com.iflytek.sec.uap.client.rest.cache.memory.CacheTokenRedisImpl;
import com.iflytek.sec.uap.client.rest.cache.memory.CustomSessionDefaultRedisSerializer;
import com.iflytek.sec.uap.client.rest.filter.AuthenticationFilter;
import com.iflytek.sec.uap.client.rest.filter.Cas20ProxyReceivingTicketValidationFilter;
import com.iflytek.sec.uap.client.rest.filter.DecisionFilter;
import com.iflytek.sec.uap.client.rest.filter.FilterChainProxy;
import com.iflytek.sec.uap.client.rest.listener.SpringStartListener;
import com.iflytek.sec.uap.client.rest.listener.UserSessionListener;
import com.iflytek.sec.uap.client.rest.service.BambooService;
import com.iflytek.sec.uap.starter.condition.ConditionalOnSpringBootVersion;
import com.iflytek.sec.uap.starter.condition.EnableUap;
import com.iflytek.sec.uap.starter.config.SSLProperties;
import com.iflytek.sec.uap.starter.config.UapClientProperties;
import com.iflytek.sec.uap.util.config.SpringContextUtil;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.DependsOn;
import org.springframework.context.annotation.Import;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.session.FindByIndexNameSessionRepository;

@Configuration
@EnableConfigurationProperties({UapClientProperties.class, SSLProperties.class})
@EnableUap
@ComponentScan(basePackages = {
        "com.iflytek.sec.uap.util.config",
        "com.iflytek.sec.uap.client.rest.cache.memory",
})
// Redis HTTP sessions, active only for spring.session.store-type=redis
@Import(RedisSessionConfig.class)
public class UapClientAutoConfiguration {
    // Bound from the uap.* settings and read while the filters and session storage are built, so
    // the URL normalisation in getCasServerContext and getCasClientContext happens at that point.
    @Resource
    private UapClientProperties properties;
    // Stays null when no indexed Spring Session repository bean exists, and is then passed as null
    // into the session mapping storage.
    @Autowired(required = false)
    private FindByIndexNameSessionRepository sessionRepository;

    // Default backend, used when token.cache.use.redis is absent or 0; if the property holds any
    // value other than 0 or 1, neither UapCache bean is created and the beans that take a UapCache
    // cannot be built.
    @Bean
    @ConditionalOnExpression("'${token.cache.use.redis:0}'.equals('0')")
    public UapCache uapCache() {
        return new CacheExpiringMapImpl();
    }

    // Redis backend for token.cache.use.redis=1; it needs a RedisConnectionFactory bean and gets
    // its own template from getRedisTemplate.
    @Bean
    @ConditionalOnExpression("'${token.cache.use.redis:0}'.equals('1')")
    public UapCache uapCacheRedis(RedisConnectionFactory redisConnectionFactory) {
        return new CacheTokenRedisImpl(getRedisTemplate(redisConnectionFactory));
    }

    // Receives the same single UapCache bean that bambooService is given.
    @Bean
    public BambooTokenCache bambooTokenCache(UapCache uapCache, BambooService bambooService) {
        return new BambooTokenCache(uapCache, bambooService);
    }

    @Bean
    public BambooService bambooService(UapCache uapCache) {
        return new BambooService(uapCache);
    }

    // Boot 1.x variant, under the same bean name as the Boot 2.x one below; the version condition
    // lets only one of them register. DependsOn makes sure springContextUtil exists before the
    // body calls SpringContextUtil.getApplicationContext().
    @Bean(name = "uapFilterRegistration")
    @ConditionalOnMissingBean(name = "uapFilterRegistration")
    @DependsOn({"memoryConfig", "springContextUtil"})
    @ConditionalOnSpringBootVersion(version = "1")
    public FilterRegistrationBean uapFilterRegistration(BambooTokenCache bambooTokenCache, BambooService bambooService, UapCache uapCache) {
        // The login URL set here comes from getBambooServerLoginUrl, which returns the raw
        // uap.cas-server-context value, while the server context and server name are the
        // normalised URLs.
        AuthenticationFilter authenticationFilter = new AuthenticationFilter();
        authenticationFilter.setBambooTokenCache(bambooTokenCache);
        authenticationFilter.setBambooService(bambooService);
        authenticationFilter.setUapCache(uapCache);
        authenticationFilter.setCasServerContext(properties.getCasServerContext());
        authenticationFilter.setCasServerLoginUrl(properties.getBambooServerLoginUrl());
        authenticationFilter.setServerName(properties.getCasClientContext());
        Cas20ProxyReceivingTicketValidationFilter validationFilter = new Cas20ProxyReceivingTicketValidationFilter();
        validationFilter.setBambooTokenCache(bambooTokenCache);
        validationFilter.setServerName(properties.getCasClientContext());
        validationFilter.setRedirectAfterValidation(true);

        DecisionFilter decisionFilter = new DecisionFilter();
        // Only this proxy is registered with the container; the three filters and the service
        // reach requests through it.
        FilterChainProxy uapClientFilter = new FilterChainProxy();
        uapClientFilter.setValidationFilter(validationFilter);
        uapClientFilter.setAuthenticationFilter(authenticationFilter);
        uapClientFilter.setDecisionFilter(decisionFilter);
        uapClientFilter.setBambooService(bambooService);
        // The storage is looked up by name through the static context holder rather than injected,
        // because the sessionMappingStorage bean exists only when uap.cache-use-redis is true; the
        // same property drives this check, so the lookup has a bean to find.
        if (properties.isCacheUseRedis()) {
            ApplicationContext applicationContext = SpringContextUtil.getApplicationContext();
            RedisSessionMappingStorage sessionMappingStorage = (RedisSessionMappingStorage) applicationContext.getBean("sessionMappingStorage");
            uapClientFilter.setSessionMappingStorage(sessionMappingStorage);
        }
        FilterRegistrationBean<FilterChainProxy> registration = new FilterRegistrationBean<FilterChainProxy>();
        registration.setFilter(uapClientFilter);
        registration.setName("uapClientFilter");
        Map<String, String> initParameters = new HashMap<String, String>(1);
        initParameters.put("targetFilterLifecycle", "true");
        registration.setInitParameters(initParameters);
        registration.addUrlPatterns("/*");
        registration.setOrder(1);
        return registration;
    }

    // Boot 2.x variant with a typed return; keep its body in step with uapFilterRegistration,
    // since only one of the two is active for a given Boot version.
    @Bean(name = "uapFilterRegistration")
    @ConditionalOnMissingBean(name = "uapFilterRegistration")
    @DependsOn({"memoryConfig", "springContextUtil"})
    @ConditionalOnSpringBootVersion(version = "2")
    public FilterRegistrationBean<FilterChainProxy> uapFilterRegistration2(BambooTokenCache bambooTokenCache, BambooService bambooService, UapCache uapCache) {
        AuthenticationFilter authenticationFilter = new AuthenticationFilter();
        authenticationFilter.setBambooTokenCache(bambooTokenCache);
        authenticationFilter.setBambooService(bambooService);
        authenticationFilter.setUapCache(uapCache);
        authenticationFilter.setCasServerContext(properties.getCasServerContext());
        authenticationFilter.setCasServerLoginUrl(properties.getBambooServerLoginUrl());
        authenticationFilter.setServerName(properties.getCasClientContext());
        Cas20ProxyReceivingTicketValidationFilter validationFilter = new Cas20ProxyReceivingTicketValidationFilter();
        validationFilter.setBambooTokenCache(bambooTokenCache);
        validationFilter.setServerName(properties.getCasClientContext());
        validationFilter.setRedirectAfterValidation(true);

        DecisionFilter decisionFilter = new DecisionFilter();
        FilterChainProxy uapClientFilter = new FilterChainProxy();
        uapClientFilter.setValidationFilter(validationFilter);
        uapClientFilter.setAuthenticationFilter(authenticationFilter);
        uapClientFilter.setDecisionFilter(decisionFilter);
        uapClientFilter.setBambooService(bambooService);
        if (properties.isCacheUseRedis()) {
            ApplicationContext applicationContext = SpringContextUtil.getApplicationContext();
            RedisSessionMappingStorage sessionMappingStorage = (RedisSessionMappingStorage) applicationContext.getBean("sessionMappingStorage");
            uapClientFilter.setSessionMappingStorage(sessionMappingStorage);
        }
        FilterRegistrationBean<FilterChainProxy> registration = new FilterRegistrationBean<FilterChainProxy>();
        registration.setFilter(uapClientFilter);
        registration.setName("uapClientFilter");
        Map<String, String> initParameters = new HashMap<String, String>(1);
        initParameters.put("targetFilterLifecycle", "true");
        registration.setInitParameters(initParameters);
        registration.addUrlPatterns("/*");
        registration.setOrder(1);
        return registration;
    }

    // Skipped when the application already defines a bean named springStartListener.
    @Bean
    @ConditionalOnMissingBean(name = "springStartListener")
    public SpringStartListener springStartListener() {
        return new SpringStartListener();
    }

    // Records the user's online time when a session ends. As a plain HttpSessionListener bean it is
    // registered with the servlet container and also picked up by Spring Session for Redis sessions.
    @Bean
    public static UserSessionListener userSessionListener() {
        return new UserSessionListener();
    }

    // Created only when uap.cache-use-redis is true and no RedisSessionMappingStorage bean exists
    // yet; its method name gives the bean name sessionMappingStorage that the filter registration
    // looks up. Its inactive interval comes from uap.session-timeout, 1800 seconds by default.
    @Bean
    @ConditionalOnMissingBean
    @ConditionalOnProperty(prefix = "uap", name = "cache-use-redis", havingValue = "true")
    public RedisSessionMappingStorage sessionMappingStorage(RedisConnectionFactory redisConnectionFactory) {
        RedisSessionMappingStorage sessionMappingStorage = new RedisSessionMappingStorage();
        sessionMappingStorage.setRedisTemplate(getRedisTemplate(redisConnectionFactory));
        sessionMappingStorage.setFindByIndexNameSessionRepository(sessionRepository);
        sessionMappingStorage.setMaxInactiveIntervalInSeconds(properties.getSessionTimeout());
        return sessionMappingStorage;
    }

    // Builds a new template on each call, outside Spring's management: keys and hash keys are
    // written as plain strings, values and hash values through
    // CustomSessionDefaultRedisSerializer. Because no container initialises it, afterPropertiesSet
    // must be called here, or the template rejects operations as uninitialised.
    private RedisTemplate<Object, Object> getRedisTemplate(RedisConnectionFactory redisConnectionFactory) {
        RedisTemplate<Object, Object> redisTemplate = new RedisTemplate<Object, Object>();
        CustomSessionDefaultRedisSerializer redisSerializer = new CustomSessionDefaultRedisSerializer();
        redisTemplate.setValueSerializer(redisSerializer);
        redisTemplate.setHashValueSerializer(redisSerializer);
        redisTemplate.setKeySerializer(new StringRedisSerializer());
        redisTemplate.setHashKeySerializer(new StringRedisSerializer());
        redisTemplate.setConnectionFactory(redisConnectionFactory);
        redisTemplate.setDefaultSerializer(new StringRedisSerializer());
        redisTemplate.afterPropertiesSet();
        return redisTemplate;
    }
}
