/*
 * Untyped call result holding a success flag, a code, a message and any payload object.
 */
package com.iflytek.sec.uap.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 接口返回结果
 */
@Data
@NoArgsConstructor
public class ResultDto {

    /** 是否成功 */
    private boolean flag;

    /** 返回码，6 表示 token 无效 */
    private Integer code;

    /** 提示信息 */
    private String message;

    /** 返回数据 */
    private Object data;

    /**
     * Leaves code null, so callers must call setCode when a code is needed.
     */
    public ResultDto(boolean flag, String message, Object data) {
        this.flag = flag;
        this.message = message;
        this.data = data;
    }
}
