package com.iflytek.sec.uap.dto.resmodule;

import lombok.Data;

/**
 * 字段权限
 */
@Data
public class FieldAuthDto {

    /** 字段编码 */
    private String fieldCode;

    /** 字段名称 */
    private String fieldName;

    /** 授权类型：CHECK 查看，EDIT 编辑（见 FieldAuthTypeEnum） */
    private String authType;
}
