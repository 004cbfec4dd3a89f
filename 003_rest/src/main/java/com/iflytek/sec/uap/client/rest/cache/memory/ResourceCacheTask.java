/*
 * Runs ResourceCache.refreshAll on a cron schedule and logs the elapsed milliseconds at debug
 * level. The bean is created only when the property uap.resource.cache.jobs is "true" or unset.
 */
package com.iflytek.sec.uap.client.rest.cache.memory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 定时刷新资源缓存
 */
@Component
@EnableScheduling
@ConditionalOnProperty(prefix = "uap", name = "resource.cache.jobs", havingValue = "true", matchIfMissing = true)
public class ResourceCacheTask {

    private static Logger logger = LoggerFactory.getLogger(ResourceCacheTask.class);

    @Autowired
    private ResourceCache resourceCache;

    /**
     * The default "0 0/30 * * * ?" fires at second 0 of minutes 0 and 30 of every hour; the
     * property uap.resource.jobs.schedule overrides it.
     */
    @Scheduled(cron = "${uap.resource.jobs.schedule:0 0/30 * * * ?}")
    public void refreshResource() {
        long start = System.currentTimeMillis();
        logger.debug("=================定时刷新应用资源任务开始=================");
        // If refreshAll throws, the finishing log line is not reached.
        resourceCache.refreshAll();
        long end = System.currentTimeMillis();
        logger.debug("=================定时刷新应用资源任务结束,用时" + (end - start) + "毫秒=================");
    }
}
