/*
 * Builds the JSON text sent back to bamboo callers. Each success builder writes bimRequestId,
 * resultCode 0, message "success" and at most one payload key, while failure writes resultCode 500
 * with the caller's message. Every method makes a fresh JSONObject and serializes it at once, so
 * nothing is shared between calls.
 */
package com.iflytek.sec.uap.dto.bamboo;

import com.alibaba.fastjson.JSONObject;
import com.iflytek.sec.uap.model.UapOrg;
import com.iflytek.sec.uap.model.UapUser;

import java.util.List;

public class BambooResp {

    /**
     * Plain acknowledgement with no payload; for example, success("r1") gives bimRequestId r1,
     * resultCode 0 and message success. By default fastjson leaves out keys whose value is null,
     * so a null id drops that key.
     */
    public static String success(String bimRequestId) {
        JSONObject success = new JSONObject();
        success.put("bimRequestId", bimRequestId);
        success.put("resultCode", 0);
        success.put("message", "success");
        return success.toJSONString();
    }

    public static String userSuccess(String bimRequestId, String uid) {
        JSONObject success = new JSONObject();
        success.put("bimRequestId", bimRequestId);
        success.put("uid", uid);
        success.put("resultCode", 0);
        success.put("message", "success");
        return success.toJSONString();
    }

    /**
     * fastjson serializes the user bean through its getters into a nested account object.
     */
    public static String fullUserSuccess(String bimRequestId, UapUser user) {
        JSONObject success = new JSONObject();
        success.put("bimRequestId", bimRequestId);
        success.put("account", user);
        success.put("resultCode", 0);
        success.put("message", "success");
        return success.toJSONString();
    }

    public static String userListSuccess(String bimRequestId, List<String> userIds) {
        JSONObject success = new JSONObject();
        success.put("bimRequestId", bimRequestId);
        success.put("userIdList", userIds);
        success.put("resultCode", 0);
        success.put("message", "success");
        return success.toJSONString();
    }
    /**
     * The org id is written under the key "uid", the same key userSuccess uses, so the JSON alone
     * does not show which kind of id it is.
     */
    public static String orgSuccess(String bimRequestId, String orgId) {
        JSONObject success = new JSONObject();
        success.put("bimRequestId", bimRequestId);
        success.put("uid", orgId);
        success.put("resultCode", 0);
        success.put("message", "success");
        return success.toJSONString();
    }

    public static String orgListSuccess(String bimRequestId, List<String> orgIdList) {
        JSONObject success = new JSONObject();
        success.put("bimRequestId", bimRequestId);
        success.put("orgIdList", orgIdList);
        success.put("resultCode", 0);
        success.put("message", "success");
        return success.toJSONString();
    }
    /**
     * The org bean is nested under "organization" in the same way fullUserSuccess nests the user.
     */
    public static String fullOrgSuccess(String bimRequestId, UapOrg uapOrg) {
        JSONObject success = new JSONObject();
        success.put("bimRequestId", bimRequestId);
        success.put("organization", uapOrg);
        success.put("resultCode", 0);
        success.put("message", "success");
        return success.toJSONString();
    }

    public static String failure(String bimRequestId, String message) {
        JSONObject failure = new JSONObject();
        failure.put("bimRequestId", bimRequestId);
        failure.put("resultCode", 500);
        failure.put("message", message);
        return failure.toJSONString();
    }

}
