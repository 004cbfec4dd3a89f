/*
 * Calls refreshAll on the ResourceCache when Spring Boot publishes ApplicationStartedEvent, which
 * happens after the application context has been refreshed.
 */
package com.iflytek.sec.uap.client.rest.listener;

import com.iflytek.sec.uap.client.rest.cache.memory.ResourceCache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.event.ApplicationStartedEvent;
import org.springframework.context.ApplicationListener;

public class SpringStartListener implements ApplicationListener<ApplicationStartedEvent> {

    private static Logger logger = LoggerFactory.getLogger(SpringStartListener.class);

    /**
     * This field is injected by Spring, so the listener only gets a cache to refresh when it is
     * itself created as a Spring bean.
     */
    @Autowired
    private ResourceCache resourceCache;

    @Override
    public void onApplicationEvent(ApplicationStartedEvent applicationStartedEvent) {
        logger.info("SpringStartListener worked");
        this.resourceCache.refreshAll();
    }
}
