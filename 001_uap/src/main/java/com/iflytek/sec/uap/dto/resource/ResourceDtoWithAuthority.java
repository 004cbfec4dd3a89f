package com.iflytek.sec.uap.dto.resource;

import lombok.Data;

/**
 * 资源及其所属权限
 */
@Data
public class ResourceDtoWithAuthority {

    /** 资源id */
    private String id;

    /** 资源名称 */
    private String name;

    /** 权限编码 */
    private String code;

    /** 资源地址 */
    private String value;

    /** 权限id */
    private String authId;

    /** 权限名称 */
    private String authName;
}
