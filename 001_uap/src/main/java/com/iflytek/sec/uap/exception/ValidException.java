/*
 * Unchecked validation failure whose message is meant for the caller.
 */
package com.iflytek.sec.uap.exception;

/**
 * 校验异常，消息可直接返回给调用方
 */
public class ValidException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ValidException(String message) {
        super(message);
    }
}
