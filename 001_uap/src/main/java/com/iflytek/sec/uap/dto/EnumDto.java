package com.iflytek.sec.uap.dto;

import lombok.Builder;
import lombok.Getter;

/**
 * 枚举项：编码和名称
 */
@Getter
@Builder
public class EnumDto {

    /** 编码 */
    private String code;

    /** 名称 */
    private String name;
}
