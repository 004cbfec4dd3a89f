/*
 * Pairs one data authority with the dimension dictionary entries granted under it; the class and
 * its DimDictDto elements are Serializable, so an instance can be held in a session.
 */
package com.iflytek.sec.uap.dto.dataauthority;

import com.iflytek.sec.uap.dto.dimdict.DimDictDto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 数据权限及其维度字典（存放在会话中）
 */
@Data
public class DataAuthorityWithDimDictDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 数据权限id */
    private String id;

    /** 数据权限名称 */
    private String name;

    /** 数据权限编码 */
    private String code;

    /** 维度类型id */
    private String dimType;

    /** 维度名称 */
    private String dimName;

    /** 授权的维度字典 */
    private List<DimDictDto> dimDicts;
}
