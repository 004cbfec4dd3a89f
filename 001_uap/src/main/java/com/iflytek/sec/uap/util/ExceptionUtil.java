/*
 * Maps an exception to a message: argument and validation errors keep their own message, JSON
 * errors get a fixed format message, and anything else gets FAILURE.
 */
package com.iflytek.sec.uap.util;

import com.alibaba.fastjson.JSONException;
import com.iflytek.sec.uap.exception.ValidException;

/**   
* @ClassName:  ExceptionUtil   
* @Description:异常转换 
*/
public class ExceptionUtil {
	/**
	 * 处理异常，转为字符串
	 */
	public static String dealException(Exception e){
		if(e instanceof IllegalArgumentException){
			return e.getMessage();
		}
		if(e instanceof ValidException){
			return e.getMessage();
		}
		if(e instanceof JSONException){
			return "数据格式不正确";
		}
		return "FAILURE";
	}
}
