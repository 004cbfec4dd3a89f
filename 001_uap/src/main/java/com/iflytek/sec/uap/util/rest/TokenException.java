/*
 * Unchecked exception UapToken throws when no usable token can be obtained. The two-argument form
 * joins flag and info with a colon.
 */
package com.iflytek.sec.uap.util.rest;

public class TokenException extends RuntimeException {

    private static final long serialVersionUID = -8660991687737530567L;

    public TokenException() {
        super();
    }

    public TokenException(String info) {
        super(info);
    }

    public TokenException(String flag, String info) {
        super(flag + ":" + info);
    }

}
