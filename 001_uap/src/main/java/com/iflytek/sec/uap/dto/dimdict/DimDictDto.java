/*
 * Serializable dictionary entry that also records its dimension type and name, so each entry in a
 * DataAuthorityWithDimDictDto list keeps its dimension.
 */
package com.iflytek.sec.uap.dto.dimdict;

import java.io.Serializable;

import lombok.Data;

/**
 * 维度字典项
 */
@Data
public class DimDictDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 字典id */
    private String id;

    /** 字典名称 */
    private String name;

    /** 字典编码 */
    private String code;

    /** 字典值 */
    private String value;

    /** 上级字典id */
    private String parentDictId;

    /** 维度类型id */
    private String dimType;

    /** 维度名称 */
    private String dimName;
}
