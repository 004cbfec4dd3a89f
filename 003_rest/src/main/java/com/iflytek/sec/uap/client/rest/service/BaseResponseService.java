/*
 * Deprecated parsing helpers for UapResource subclasses. A reply is read as a ResponseDto envelope
 * and, when usable, its data field is parsed again into the caller's type: a list, a class or a
 * generic TypeReference.
 */
package com.iflytek.sec.uap.client.rest.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.iflytek.sec.uap.dto.ResponseDto;
import com.iflytek.sec.uap.util.rest.UapResource;

import java.util.List;

public class BaseResponseService extends UapResource {

    /**
     * 用于拿到jsonarray的返回值，用于根据业务不同，填充到不同类型
     */
    @Deprecated
    protected <T> List<T> parseArray( String rtn, Class<T> clazz) {

        ResponseDto result = JSON.parseObject(rtn, ResponseDto.class);
        if(null == result){
            return null;
        }
        // A null envelope, a false flag or null data each give null, so a caller cannot tell a
        // failed call from an empty payload.
        if(!result.isFlag()){
            return null;
        }
        if(null == result.getData()){
            return null;
        }
        // data is converted back to text with toString and reparsed, which relies on that string
        // form being JSON.
        return JSON.parseArray(result.getData().toString(),clazz);
    }

    /**
     * 用于拿到json的返回值，用于根据业务不同，填充到不同类型
     */
    @Deprecated
    protected <T> T parseObject(String rtn,Class<T> clazz) {

        ResponseDto result = JSON.parseObject(rtn, ResponseDto.class);
        if(null == result){
            return null;
        }
        if(!result.isFlag()){
            return null;
        }
        if(null == result.getData()){
            return null;
        }
        return JSON.parseObject(result.getData().toString(),clazz);
    }

    /**
     * 用于拿到json的返回值，用于根据业务不同，填充到不同类型
     */
    @Deprecated
    protected <T> T parseObject(String rtn, TypeReference<T> reference) {

        ResponseDto result = JSON.parseObject(rtn, ResponseDto.class);
        if(null == result){
            return null;
        }
        if(!result.isFlag()){
            return null;
        }
        if(null == result.getData()){
            return null;
        }
        return JSON.parseObject(result.getData().toString(),reference);
    }

}
