/*
 * Fetches paged operation logs. getLogList posts a LogQueryDto and the access token to
 * v2/log/getLogList through BaseApi.postObject.
 */
package com.iflytek.sec.uap.client.rest.service.v2;

import com.alibaba.fastjson.TypeReference;
import com.github.pagehelper.PageInfo;
import com.iflytek.sec.uap.dto.ResponseDto;
import com.iflytek.sec.uap.dto.log.LogDto;
import com.iflytek.sec.uap.dto.log.LogQueryDto;
import com.iflytek.sec.uap.util.rest.BaseApi;

/**
 * Log Service 相关
 */
public class LogApi extends BaseApi {

    /** 路径 */
    public static final String BASE_URL = "v2/log";


    /**
     * 日志列表
     * @param logQueryDto
     * @param bambooAccessToken
     * @return
     */
    public static ResponseDto<PageInfo<LogDto>> getLogList(LogQueryDto logQueryDto, String bambooAccessToken){
        // The TypeReference carries PageInfo<LogDto>, so the paged log entries are deserialized
        // with their element type intact.
        return postObject(BASE_URL + "/getLogList", bambooAccessToken,logQueryDto,
                new TypeReference<ResponseDto<PageInfo<LogDto>>>() {});
    }

}
