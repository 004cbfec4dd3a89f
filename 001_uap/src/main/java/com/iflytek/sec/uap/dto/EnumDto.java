package com.iflytek.sec.uap.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 枚举项：编码和名称
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class EnumDto {

    /** 编码 */
    private String code;

    /** 名称 */
    private String name;
}
