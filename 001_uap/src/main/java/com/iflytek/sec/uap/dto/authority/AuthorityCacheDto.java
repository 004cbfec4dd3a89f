package com.iflytek.sec.uap.dto.authority;

import lombok.Data;

/**
 * 缓存用的功能权限信息
 */
@Data
public class AuthorityCacheDto {

    /** 权限id */
    private String id;

    /** 权限名称 */
    private String name;

    /** 权限编码 */
    private String code;

    /** 权限类型（见 AuthTypeEnum） */
    private Integer type;

    /** 上级权限id */
    private String parentId;

    /** 地址类型（见 AuthUrlTypeEnum） */
    private Integer urlType;

    /** 地址 */
    private String url;
}
