/*
 * Does the same unwrapping as BaseResponseService, but the envelope is ResultDto and the whole
 * class is deprecated. Each helper parses the reply, checks it, then reparses its data field into
 * a list, a class or a TypeReference type.
 */
package com.iflytek.sec.uap.client.rest.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.iflytek.sec.uap.dto.ResultDto;
import com.iflytek.sec.uap.util.rest.UapResource;

import java.util.List;

@Deprecated
public class BaseService extends UapResource  {

    /**
     * 用于拿到jsonarray的返回值，用于根据业务不同，填充到不同类型
     */
    @Deprecated
    protected <T> List<T> parseArray( String rtn, Class<T> clazz) {

        ResultDto result = JSON.parseObject(rtn, ResultDto.class);
        if(null == result){
            return null;
        }
        // A null result, a false flag and null data all return null, so failures and empty
        // payloads look alike to callers.
        if(!result.isFlag()){
            return null;
        }
        if(null == result.getData()){
            return null;
        }
        return JSON.parseArray(result.getData().toString(),clazz);
    }

    /**
     * 用于拿到json的返回值，用于根据业务不同，填充到不同类型
     */
    @Deprecated
    protected <T> T parseObject(String rtn,Class<T> clazz) {

        ResultDto result = JSON.parseObject(rtn, ResultDto.class);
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

        ResultDto result = JSON.parseObject(rtn, ResultDto.class);
        if(null == result){
            return null;
        }
        if(!result.isFlag()){
            return null;
        }
        if(null == result.getData()){
            return null;
        }
        // TypeReference keeps generic arguments such as List<SomeDto> that a plain Class cannot
        // express.
        return JSON.parseObject(result.getData().toString(),reference);
    }

}
