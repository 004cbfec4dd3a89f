/*
 * Keeps a per-thread UapUserLog record, stored with setUapLog and emptied with clear. When none is
 * set, getLogUser returns one lazily built placeholder whose name, user and org fields read
 * "unknown". That placeholder is a single static object, so setStatus and setRemark, which write
 * on whatever getLogUser returns, change it for every thread whenever no record is set.
 */
package com.iflytek.sec.uap.util;

import com.iflytek.sec.uap.dto.log.UapUserLog;

import java.util.Date;

/**
 * 
 * <p>文件名称: LogHolder.java</p>
 * <p>内容摘要: 记录登录用户信息，在拦截器中配置过滤范围</p>
 */
public class LogHolder{
	
	private static final String UNKNOWN = "unknown";
	
	private static final ThreadLocal threadLocal = new ThreadLocal();
	
	private static UapUserLog unknownUser;
	
	/**
	 * 
	 * <p>方法说明: 获取登录用户信息</p>
	 * @return 当前线程的日志用户，未设置时返回未知用户
	 */
	public static UapUserLog getLogUser(){
        if (null == threadLocal.get()) {
            return unknownUser();
        }
        return (UapUserLog) threadLocal.get();
    }

	/**
	 * 
	 * <p>方法说明: 设置登录用户信息</p>
	 * @param uapUserLog
	 */
    public static void setUapLog(UapUserLog uapUserLog){
        threadLocal.set(uapUserLog);
    }

    /**
     * 
     * <p>方法说明: 清空登录用户信息</p>
     */
    public static void clear(){
        // Stores null rather than removing the entry; getLogUser treats null the same as never
        // set.
        threadLocal.set(null);
    }

    public static void setStatus(Integer status){
    	getLogUser().setOpStatus(status);
    }
    
    public static void setRemark(String remark){
    	getLogUser().setRemark(remark);
    }
    
    /**
     * 
     * <p>方法说明: 构建未知用户</p>
     * @return 未知用户
     */
	private static UapUserLog unknownUser() {
		if(null==unknownUser){
			unknownUser =new UapUserLog();
			unknownUser.setLoginName(UNKNOWN);
			unknownUser.setUserId(UNKNOWN);
			unknownUser.setOrgName(UNKNOWN);
			unknownUser.setOrgId(UNKNOWN);
			unknownUser.setCreateTime(new Date());
		}
		return unknownUser;
	}
	
}
