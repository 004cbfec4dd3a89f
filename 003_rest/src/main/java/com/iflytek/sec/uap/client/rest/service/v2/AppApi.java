/*
 * Client for the remote application-listing endpoint. Its one method posts a query DTO and the
 * caller's access token through the inherited BaseApi helper and receives a page of apps.
 */
package com.iflytek.sec.uap.client.rest.service.v2;

import com.alibaba.fastjson.TypeReference;
import com.github.pagehelper.PageInfo;
import com.iflytek.sec.uap.dto.ResponseDto;
import com.iflytek.sec.uap.dto.app.AppQueryDto;
import com.iflytek.sec.uap.model.UapApp;
import com.iflytek.sec.uap.util.rest.BaseApi;

/**
 * 应用Api接口实现类
 */

public class AppApi extends BaseApi {


    /** 路径 */
    public static final String BASE_URL = "v2/app";

    /**
     * 应用列表
     * @param bambooAccessToken
     * @param appQueryDto @see AppQueryDto
     * @return PageInfo<UapApp> 应用列表{@link com.iflytek.sec.uap.model.UapApp}
     */
    public static ResponseDto<PageInfo<UapApp>> getAppList(AppQueryDto appQueryDto, String bambooAccessToken){
        // The anonymous TypeReference subclass keeps the full generic type, so fastjson can build
        // PageInfo<UapApp> inside the response.
        return postObject(BASE_URL + "/getAppList", bambooAccessToken,appQueryDto,
                new TypeReference<ResponseDto<PageInfo<UapApp>>>() {});
    }
}
