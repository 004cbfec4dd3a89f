/*
 * Constants for the wzt app: its app id, the token key prefix and the token lifetime in seconds.
 */
package com.iflytek.sec.uap.constants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fixed values for the wzt app.
 */
public class WztConstant {
    public final static Logger LOGGER = LoggerFactory.getLogger(WztConstant.class);


    public final static String APP_ID = "wzt";
    public static final String TOKEN_PREFIX = "spSession";
    /** 7 天，单位秒 */
    public static final Long TOKEN_EXPIRE_TIME = 604800L;
}
