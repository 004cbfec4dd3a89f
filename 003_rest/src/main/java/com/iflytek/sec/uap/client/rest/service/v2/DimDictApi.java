/*
 * Reads dimensions and their dictionaries from the remote service with GET requests through the
 * inherited getObject helper. Both calls take only path data and the caller's access token, with
 * no request body.
 */
package com.iflytek.sec.uap.client.rest.service.v2;

import com.alibaba.fastjson.TypeReference;
import com.iflytek.sec.uap.dto.ResponseDto;
import com.iflytek.sec.uap.dto.dimdict.DictDto;
import com.iflytek.sec.uap.dto.dimension.DimensionListDto;
import com.iflytek.sec.uap.util.rest.BaseApi;

import java.util.List;

/**
 * 获取维度和字典的实现类
 */
public class DimDictApi extends BaseApi {

    /** 路径 */
    public static final String BASE_URL = "v2/dimdict";

    /**
     * 获取系统维度和字典信息
     * @param bambooAccessToken
     * @return ResponseDto<List<DimensionListDto>> 获取属于该用户下的维度分组集合
     */
    public static ResponseDto<List<DimensionListDto>> all(String bambooAccessToken){
        // Plain GET on BASE_URL + "/all". The reply is parsed as a bare list, with no paging.
        return getObject(BASE_URL + "/all", bambooAccessToken,
                new TypeReference<ResponseDto<List<DimensionListDto>>>() {});
    }


    /**
     * 获取指定维度ID下的字典
     * @param id
     * @return ResponseDto<List<DictDto>>
     */
    public static ResponseDto<List<DictDto>> listByDimId(String id, String bambooAccessToken){
        // The id is appended to the path as is, so a null id gives ".../listByDimId/null".
        return getObject(BASE_URL + "/listByDimId/" + id, bambooAccessToken,
                new TypeReference<ResponseDto<List<DictDto>>>() {});
    }

}
