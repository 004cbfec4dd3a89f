/*
 * Classifies organizations by administrative level; each label has a code equal to its constant
 * name and a Chinese name. all() converts every constant into an EnumDto, in declaration order,
 * for callers that need the full label list.
 */
package com.iflytek.sec.uap.enums;

import com.iflytek.sec.uap.dto.EnumDto;

import java.util.ArrayList;
import java.util.List;

public enum OrgLabelEnum {
    /**
     * 省直
     */
    AREA_PROVINCE("AREA_PROVINCE", "省直"),
    /**
     * 地市
     */
    AREA_REGION("AREA_REGION", "地市"),
    /**
     * 市直
     */
    AREA_CITY("AREA_CITY", "市直"),
    /**
     * 区县
     */
    AREA_COUNTY("AREA_COUNTY", "区县"),
    /**
     * 区县直
     */
    AREA_DISTRICT("AREA_DISTRICT", "区县直");

    /**
     * 编码
     */
    private String code;
    /**
     * 名称
     */
    private String name;

    /**
     * 方法名称: all<br/>
     *
     * @return 所有机构标签
     */
    public static List<EnumDto> all() {
        List<EnumDto> list = new ArrayList<>();
        for (OrgLabelEnum value : OrgLabelEnum.values()) {
            // Each call builds a new list with new DTOs, so a caller can change the result without
            // affecting other callers.
            list.add(EnumDto.builder().code(value.getCode()).name(value.getName()).build());
        }
        return list;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    OrgLabelEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
