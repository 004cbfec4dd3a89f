package com.iflytek.sec.uap.dto.resmodule;

import lombok.Data;

/**
 * 资源模块和字段权限
 */
@Data
public class ModuleAndField {

    /** 资源模块id */
    private String resModuleId;

    /** 模块的字段权限 */
    private FieldAuthFullDto fieldAuth;
}
