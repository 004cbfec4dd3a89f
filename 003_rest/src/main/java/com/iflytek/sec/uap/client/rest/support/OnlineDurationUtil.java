/*
 * Saves how long a user was online when a session ends. The user comes from the session through
 * SessionUtil, and sessions without a user are skipped. The record runs from the session's
 * creation time to its last access, and is saved with the token read from the same session.
 */
package com.iflytek.sec.uap.client.rest.support;

import com.iflytek.sec.uap.client.rest.context.UapServiceContext;
import com.iflytek.sec.uap.client.rest.session.SessionUtil;
import com.iflytek.sec.uap.model.UapOnlineDuration;
import com.iflytek.sec.uap.model.UapUser;

import java.util.Date;

import javax.servlet.http.HttpSession;

/**
 * 用户在线时长记录工具类
 */
public class OnlineDurationUtil {

    private OnlineDurationUtil() {
    }

    /**
     * 会话结束时记录用户在线时长：从会话创建到最后一次访问。会话中没有用户时不记录
     */
    public static void recordOnlineDuration(HttpSession session) {
        UapUser user = SessionUtil.getInstance().getUser(session);
        if (user == null) {
            return;
        }
        UapOnlineDuration onlineDuration = new UapOnlineDuration();
        onlineDuration.setUserId(user.getId());
        onlineDuration.setLoginName(user.getLoginName());
        // Both values are epoch milliseconds; a session created at 1000 and last accessed at 61000
        // records a span of 60 seconds.
        onlineDuration.setStartTime(new Date(session.getCreationTime()));
        onlineDuration.setEndTime(new Date(session.getLastAccessedTime()));
        // The token comes from the same session, so this must run while the session's attributes
        // can still be read.
        UapServiceContext.getOnlineDurationService().save(onlineDuration, SessionUtil.getInstance().getBambooTokenFromSession(session));
    }
}
