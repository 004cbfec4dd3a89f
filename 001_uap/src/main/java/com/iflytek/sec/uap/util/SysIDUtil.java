/*
 * Generates random UUID-based key strings, 36 characters with hyphens or 32 hex characters
 * without.
 */
package com.iflytek.sec.uap.util;

import java.util.UUID;

/**
 * 主键随机生成工具类
 *
 */
public class SysIDUtil {

    /**
     * 随机生成主键串(长度为36或32，由配置的主键长度决定)
     *
     * @return  string     主键串
     */
	public static String randomID() {
		String uuid = UUID.randomUUID().toString();
		// Any configured length other than 36 gives the 32-character form.
		if(Constant.getSysIdLength()==36){
			return uuid;
		}else{
			return  uuid.replace("-", "");
		}
	}

    /**
     * 随机生成主键串(长度为32)
     *
     * @return  string     主键串
     */
	public static String randomShortID() {
		return UUID.randomUUID().toString().replace("-", "");
	}

}
