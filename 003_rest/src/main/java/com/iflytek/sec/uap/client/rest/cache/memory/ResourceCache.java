/*
 * Keeps two in-memory maps built from the application's resource list. One maps each resource
 * value (a URI) to its comma-joined codes. The other holds only level-0 resources. refreshAll gets
 * a token, fetches the list for Constant.getAppCode() from the resource service, builds fresh
 * ConcurrentHashMaps, swaps them into the fields and then clears the old maps. When no token can
 * be obtained, the previous maps stay as they were. Readers reach the current maps through the two
 * getters.
 */
package com.iflytek.sec.uap.client.rest.cache.memory;

import com.iflytek.sec.uap.client.rest.context.UapServiceContext;
import com.iflytek.sec.uap.client.rest.service.v2.SessionApi;
import com.iflytek.sec.uap.model.UapResource;
import com.iflytek.sec.uap.util.Constant;
import com.iflytek.sec.uap.util.config.MemoryConfigUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 资源缓存
 */
@Component
public class ResourceCache {

    private static Logger logger = LoggerFactory.getLogger(ResourceCache.class);

    /**
     * Starts as an empty HashMap and is replaced by a ConcurrentHashMap after the first successful
     * refreshAll.
     */
    private Map<String, String> clientResourceCacheMap = new HashMap<>();
    private Map<String, String> clientNoAuthResourceCacheMap = new HashMap<>();

    public void refreshAll() {
        logger.info("启动加载资源缓存...");
        ConcurrentHashMap<String, String> newResourceMap = new ConcurrentHashMap<>();
        ConcurrentHashMap<String, String> newNoAuthResourceMap = new ConcurrentHashMap<>();
        MemoryConfigUtil.instance();
        //获取资源
        String uapToken = SessionApi.getUapToken();
        // A missing or blank token ends the refresh early, leaving both existing maps untouched.
        if (Objects.isNull(uapToken) || StringUtils.isBlank(uapToken)) {
            logger.error("根据appcode获取token失败");
            return;
        }
        List<UapResource> list = UapServiceContext.getResourceService().getResourceByAppCode(Constant.getAppCode(), uapToken);
        logger.info("加载资源缓存成功：应用:{}, 资源数量:{}", Constant.getAppCode(), list.size());

        initResource(newResourceMap, newNoAuthResourceMap, list);
        // The new maps are fully built before they are assigned, so reading the field gives either
        // the old content or the complete new content. The old map is then cleared, which also
        // empties it for any caller still holding that earlier reference.
        Map<String,String> oldResourceMap=clientResourceCacheMap;
        clientResourceCacheMap=newResourceMap;
        oldResourceMap.clear();
        Map<String,String> oldNoAuthResourceMap=clientNoAuthResourceCacheMap;
        clientNoAuthResourceCacheMap=newNoAuthResourceMap;
        oldNoAuthResourceMap.clear();
    }

    private void initResource(ConcurrentHashMap<String, String> resourceMap, ConcurrentHashMap<String, String> noAuthResourceMap, List<UapResource> list) {
        if (!CollectionUtils.isEmpty(list)) {
            for (UapResource resource : list) {
                // Resources without a value are left out of both maps.
                if (StringUtils.isBlank(resource.getValue())) {
                    continue;
                }
                //判断缓存中是否已经存在URI ，如果存在，则把上一个URI的权限追加进去
                String codes = resourceMap.get(resource.getValue());
                if (StringUtils.isNotBlank(codes)) {
                    resourceMap.put(resource.getValue(), codes + "," + resource.getCode());
                } else {
                    resourceMap.put(resource.getValue(), resource.getCode());
                }
                this.initResourceByLevel(noAuthResourceMap, resource);

            }
        }

    }

    private void initResourceByLevel(ConcurrentHashMap<String, String> noAuthResourceMap, UapResource resource) {
        // 0免认证
        if (resource.getLevel() == 0) {
            // put overwrites here, so when values repeat this map keeps only the last level-0
            // code, unlike the joined codes in the other map.
            noAuthResourceMap.put(resource.getValue(), resource.getCode());
            if (logger.isDebugEnabled()) {
                logger.debug("加载缓存key：" + resource.getValue() + ",value:" + resource.getCode() + ",type:认证后访问");
            }
        } else {
            if (logger.isDebugEnabled()) {
                logger.debug("加载缓存key：" + resource.getValue() + ",value:" + resource.getCode() + ",type:授权后访问");
            }
        }
    }


    public Map<String, String> getClientResourceCacheMap() {
        return this.clientResourceCacheMap;
    }

    public Map<String, String> getClientNoAuthResourceCacheMap() {
        return this.clientNoAuthResourceCacheMap;
    }

}
