package com.iflytek.sec.uap.dto;

import lombok.Data;

/**
 * 接口统一返回结果
 *
 * @param <T> 返回数据类型
 */
@Data
public class ResponseDto<T> {

    /** 是否成功 */
    private boolean flag;

    /** 返回码，6 表示 token 无效 */
    private Integer code;

    /** 提示信息 */
    private String message;

    /** 返回数据 */
    private T data;
}
