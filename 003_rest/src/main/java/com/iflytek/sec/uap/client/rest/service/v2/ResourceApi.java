/*
 * Lists resources page by page. getResourceList posts a ResourceQueryDto and the access token to
 * v2/resource/getResourceList through BaseApi.postObject.
 */
package com.iflytek.sec.uap.client.rest.service.v2;

import com.alibaba.fastjson.TypeReference;
import com.github.pagehelper.PageInfo;
import com.iflytek.sec.uap.dto.ResponseDto;
import com.iflytek.sec.uap.dto.resource.ResourceQueryDto;
import com.iflytek.sec.uap.model.UapResource;
import com.iflytek.sec.uap.util.rest.BaseApi;

/**
 * 资源Api接口实现类
 */

public class ResourceApi extends BaseApi {


    /** 路径 */
    public static final String BASE_URL = "v2/resource";

    /**
     * 资源列表
     * @param resourceQueryDto
     * @param bambooAccessToken
     * @return
     */
    public static ResponseDto<PageInfo<UapResource>> getResourceList(ResourceQueryDto resourceQueryDto, String bambooAccessToken){
        // The anonymous TypeReference subclass records ResponseDto<PageInfo<UapResource>>, so
        // fastjson can rebuild the nested generic reply.
        return postObject(BASE_URL + "/getResourceList", bambooAccessToken,resourceQueryDto,
                new TypeReference<ResponseDto<PageInfo<UapResource>>>() {});
    }

}
