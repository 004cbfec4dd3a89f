/*
 * Looks up applications by code or by user id. Each method sends one GET through BambooResource
 * with the caller's access token and the key as the only element of a String array. It then turns
 * the reply into a UapApp or a list of UapApp with the parseObject or parseArray helper inherited
 * from BaseService. No state is kept, so the calls can come in any order.
 */
package com.iflytek.sec.uap.client.rest.service.v1;

import com.iflytek.sec.uap.client.rest.service.BaseService;
import com.iflytek.sec.uap.model.UapApp;
import com.iflytek.sec.uap.util.rest.BambooResource;

import java.util.List;

public class AppService extends BaseService {

    /**
     * 根据 应用编码查询应用
     *
     * @param appCode 应用编码
     * @param bambooAccessToken 获取acessToken 的identity@accessKey
     * @return
     */
    public UapApp getByAppCode(String appCode ,String bambooAccessToken){
        // The path ends in a slash and the code is the only array element. The reply is read as
        // one UapApp with parseObject, while the other three methods read lists.
        String rtn =  BambooResource.getResource("app/get/byCode/", bambooAccessToken,  new String[]{appCode});
        return this.parseObject(rtn,UapApp.class);
    }

    /**
     * 查询用户关联的应用列表
     * @param userId
     * @param bambooAccessToken
     * @return
     */
    public List<UapApp> getByUserId(String userId ,String bambooAccessToken) {
        String rtn = BambooResource.getResource("app/get/byUserId/", bambooAccessToken, new String[]{userId});
        return parseArray(rtn,UapApp.class);
    }


    /**
     * 查询用户的所有拥有的应用列表
     * @param userId
     * @param bambooAccessToken
     * @return
     */
    public List<UapApp> getAllByUserId(String userId ,String bambooAccessToken) {
        // Same request shape as getByUserId; only the group segment of the path differs.
        String rtn = BambooResource.getResource("app/get/group/byUserId/", bambooAccessToken, new String[]{userId});
        return parseArray(rtn,UapApp.class);
    }

    /**
     * 查询用户的系统应用编码
     * @param userId
     * @param bambooAccessToken
     * @return
     */
    public List<UapApp> findSystemAppByUserId(String userId, String bambooAccessToken) {
        String rtn = BambooResource.getResource("app/get/system/byUserId/", bambooAccessToken, new String[]{userId});
        return parseArray(rtn,UapApp.class);
    }

}
