/*
 * Wraps the nation lookup endpoints under v3/nation as static calls. Each method appends a fixed
 * path, with the code concatenated in as a raw path segment, to BASE_URL. It then hands that path
 * and the caller's access token to the inherited getObject helper. The empty anonymous
 * TypeReference subclass keeps the full generic reply type at runtime, so fastjson can build the
 * nested ResponseDto and List types.
 */
package com.iflytek.sec.uap.client.rest.service.v3;

import com.alibaba.fastjson.TypeReference;
import com.iflytek.sec.uap.dto.ResponseDto;
import com.iflytek.sec.uap.dto.nation.NationQueryDto;
import com.iflytek.sec.uap.util.rest.BaseApi;

import java.util.List;

public class NationApi extends BaseApi {

    public static final String BASE_URL = "v3/nation";

    public static ResponseDto<List<NationQueryDto>> all(String bambooAccessToken) {
        return getObject(BASE_URL + "/all", bambooAccessToken, new TypeReference<ResponseDto<List<NationQueryDto>>>() {
        });
    }

    public static ResponseDto<NationQueryDto> getByCode(String code,String bambooAccessToken){
        return getObject(BASE_URL + "/getByCode/" + code, bambooAccessToken,new TypeReference<ResponseDto<NationQueryDto>>() {
        });
    }

    public static ResponseDto<NationQueryDto> getParentByCode(String code,String bambooAccessToken){
        return getObject(BASE_URL + "/getParentByCode/" + code, bambooAccessToken,new TypeReference<ResponseDto<NationQueryDto>>() {
        });
    }

    public static ResponseDto<List<NationQueryDto>> nextLevelByCode(String code,String bambooAccessToken){
        return getObject(BASE_URL + "/nextLevelByCode/" + code, bambooAccessToken,new TypeReference<ResponseDto<List<NationQueryDto>>>() {
        });
    }

}
