package com.iflytek.sec.uap.dto.bamboo;

import lombok.Data;

/**
 * 账号或机构的一个属性描述
 */
@Data
public class SubSchemaDto {

    /** 属性名 */
    private String name;

    /** 属性类型 */
    private String type;

    /** 是否必填 */
    private Boolean required;

    /** 是否多值 */
    private Boolean multivalued;
}
