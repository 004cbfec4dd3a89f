/*
 * Deletes or fetches a ticket for a user name and app code through the inherited getResource, and
 * parses the reply into a ResultDto with fastjson directly.
 */
package com.iflytek.sec.uap.client.rest.service.v1;

import com.alibaba.fastjson.JSON;
import com.iflytek.sec.uap.client.rest.service.BaseService;
import com.iflytek.sec.uap.dto.ResultDto;

public class TicketService extends BaseService {
    public ResultDto deleteTicket(String userName, String appCode) {
        // No access token is passed here, unlike the BambooResource-based services.
        String rtn = this.getResource("ticket/deleteTicket/", userName, appCode);

        return JSON.parseObject(rtn, ResultDto.class);
    }

    public ResultDto getTicket(String userName, String appCode) {
        String rtn = this.getResource("ticket/getTicket/", userName, appCode);

        return JSON.parseObject(rtn, ResultDto.class);
    }
}
