/*
 * Reads a servlet request's whole body as a UTF-8 string, logging the error and returning an empty
 * string if the read throws an IOException.
 */
package com.iflytek.sec.uap.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StreamUtils;

public class RequestUtil {
    private final static Logger LOGGER = LoggerFactory.getLogger(RequestUtil.class);

    /**
     * 描述：
     * 以UTF-8读取请求体，读取失败时返回空串
     * @param httpServletRequest
     * @return
     */
    public static String readRequestBody(HttpServletRequest httpServletRequest){
        InputStream inputStream = null;
        String body = "";
        try {
            // Consumes the request's input stream, so a later read of the same body from this
            // request gets nothing back.
            inputStream = httpServletRequest.getInputStream();
            body = StreamUtils.copyToString(inputStream, StandardCharsets.UTF_8);
        } catch (IOException e) {
            LOGGER.error("读取request信息失败",e);
        }
        return body;
    }

}
