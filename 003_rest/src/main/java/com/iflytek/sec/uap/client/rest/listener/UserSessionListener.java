/*
 * Tracks the servlet session lifecycle. A new session only has its id logged at debug level, while
 * a destroyed session is passed to OnlineDurationUtil to record how long the user was online.
 */
package com.iflytek.sec.uap.client.rest.listener;

import com.iflytek.sec.uap.client.rest.support.OnlineDurationUtil;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserSessionListener implements HttpSessionListener {

    Logger logger = LoggerFactory.getLogger(UserSessionListener.class);

    @Override
    public void sessionCreated(HttpSessionEvent event) {
        HttpSession session = event.getSession();
        logger.debug("========================创建了会话====session" + session.getId() + "=======================");
    }

    @Override
    public void sessionDestroyed(HttpSessionEvent event) {

        HttpSession session = event.getSession();
        try {
            if(session == null) {
                return;
            }
            OnlineDurationUtil.recordOnlineDuration(session);
        } catch (Exception e) {
            logger.debug("记录用户登录时长失败！",e);
        }
    }
}
