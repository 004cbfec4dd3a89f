package com.iflytek.sec.uap.dto.resource;

import lombok.Data;

/**
 * 缓存用的资源信息
 */
@Data
public class ResourceCacheDto {

    /** 资源id */
    private String id;

    /** 资源名称 */
    private String name;

    /** 权限编码 */
    private String code;

    /** 资源地址 */
    private String value;

    /** 资源级别，0 为免认证 */
    private Integer level;
}
