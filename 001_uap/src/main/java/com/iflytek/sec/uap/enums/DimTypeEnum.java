/*
 * Tags each dimension type (custom, internal and interface) with an integer code from 0 to 2,
 * which getValue returns.
 */
package com.iflytek.sec.uap.enums;

/**
 * <p>
 * 描述：维度类型枚举
 * </p>
 */
public enum DimTypeEnum {

    /**
     * 自定义
     */
    Custom(0),

    /**
     * 内置
     */
    Internal(1),

    /**
     * 接口
     */
    Interface(2);

    private  Integer value;

    public Integer getValue() { return value; }

    DimTypeEnum(Integer value){ this.value=value;}
}
