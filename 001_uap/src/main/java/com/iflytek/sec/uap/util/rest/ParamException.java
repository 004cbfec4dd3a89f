/*
 * Unchecked exception for a null or blank request parameter. The two-argument form builds its
 * message as flag + ":" + info.
 */
package com.iflytek.sec.uap.util.rest;

public class ParamException extends RuntimeException {

    private static final long serialVersionUID = -8660991687747530567L;

    public ParamException() {
        super();
    }

    public ParamException(String info) {
        super(info);
    }

    public ParamException(String flag, String info) {
        super(flag + ":" + info);
    }
}
