/*
 * Obtains a CAS login ticket for a named account without a password by posting to the CAS server's
 * /api/v2/login endpoint. The two-argument form delegates with no org id.
 */
package com.iflytek.sec.uap.client.rest.service.v2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.iflytek.sec.uap.dto.LoginResultDto;
import com.iflytek.sec.uap.dto.ResponseDto;
import com.iflytek.sec.uap.enums.LoginModeEnum;
import com.iflytek.sec.uap.util.Constant;
import com.iflytek.sec.uap.util.RestClientUtil;
import com.iflytek.sec.uap.util.rest.BaseApi;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * ticket 获取 相关
 */
public class TicketApi extends BaseApi{


    /**
     * 根据账号获取ticket
     * @param service
     * @param loginName
     * @return ResponseDto<LoginResultDto> 登陆信息
     */
    public static ResponseDto<LoginResultDto> getTicket(String service, String loginName) {
        return getTicket(service, loginName, null);
    }

    /**
     * 根据账号和机构id获取ticket
     *
     * @param service
     * @param loginName
     * @param orgId
     * @return ResponseDto<LoginResultDto> 登陆信息
     */
    public static ResponseDto<LoginResultDto> getTicket(String service, String loginName, String orgId) {
        // A trailing "/" is dropped from the configured CAS context, so joining it with
        // "/api/v2/login" gives a single slash. For example, "cas/" becomes "cas".
        String serverUrl = StringUtils.removeEnd(Constant.getCasServerContext(), "/");
        Map<String, String> params = new HashMap<>(4);
        params.put("loginName", loginName);
        params.put("service", service);
        // orgId goes into the map even when it is null, which is what the two-argument overload
        // passes.
        params.put("orgId", orgId);
        params.put("credentialType", LoginModeEnum.NOPASSWORD.getCode());
        // No access token is sent here, unlike the BaseApi helpers. fastjson parses the raw
        // response string into ResponseDto<LoginResultDto>.
        String rsp = RestClientUtil.postResource(serverUrl + "/api/v2/login", params);
        return JSON.parseObject(rsp, new TypeReference<ResponseDto<LoginResultDto>>() {
        });
    }

}
