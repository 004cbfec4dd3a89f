/*
 * Checks an uploaded file's size against a limit in a chosen unit, and pulls an input stream for
 * an uploaded file out of a multipart request.
 */
package com.iflytek.sec.uap.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

/**
 * 文件操作Utils
 */

public class FileUtils{

	/**
	 * 文件大小单位 B
	 */
	public static final String charB = "B";
	
	/**
	 * 文件大小单位 K
	 */
	public static final String charK = "K";
	
	/**
	 * 文件大小单位 M
	 */
	public static final String charM = "M";
	
	/**
	 * 文件大小单位 G
	 */
	public static final String charG = "G";
	
	
	/**
	 * 判断上传文件大小 
	 * @param file 文件
	 * @param size 上传大小
	 * @param unit 文件大小单位(B、K、M、G)
	 * @return  true(大小正确)  false(大小错误)
	 */
	public static boolean checkFileSize(MultipartFile file, int size,String unit) {
		long len = file.getSize();  
		double fileSize = 0;  
		// Units are powers of 1024 and ignore case, and an unknown unit leaves the size at 0, so
		// the check passes. A 1572864-byte file with size 1 and unit M is 1.5, over the limit, so
		// the result is false.
		if("B".equalsIgnoreCase(unit)){
			fileSize = (double) len;       
		}else if("K".equalsIgnoreCase(unit)){
			fileSize = (double) len / 1024;        
		}else if("M".equalsIgnoreCase(unit)){
			fileSize =(double)len / (1024 * 1024);     
		}else if("G".equalsIgnoreCase(unit)){
			fileSize = (double) len /(1024 * 1024 * 1024); 
		}   
		if(fileSize > size){
			return false;
		}else{
			return true;	
		}
	}
	/**
	 * 获取惟一的文件上传InputStream
	 * @param request
	 * @return
	 */
     public static InputStream getSingleInputStream(HttpServletRequest request) throws IOException {
		InputStream is = null;
		// 转换成多部分request
		MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
		Map<String, MultipartFile> fileMap = multipartRequest.getFileMap();
		// 遍历上传文件，取第一个可用的输入流
		for(Map.Entry<String, MultipartFile> entry : fileMap.entrySet()){
			is = entry.getValue().getInputStream();
			if(is != null){
				break;
			}
		}
		return is;
	}
 }
