package com.iflytek.sec.uap.dto.bamboo;

import lombok.Data;

/**
 * 竹云接口返回结果
 *
 * @param <T> 返回数据类型
 */
@Data
public class BambooApiDto<T> {

    /** 是否成功 */
    private Boolean success;

    /** 返回数据 */
    private T data;

    /** 错误码 */
    private String errorCode;

    /** 错误信息 */
    private ErrorException errorException;

    /**
     * 错误详情
     */
    @Data
    public static class ErrorException {

        /** 错误描述 */
        private String message;
    }
}
