/*
 * Converts between Base64 and strings or byte arrays using java.util.Base64.
 */
package com.iflytek.sec.uap.util;

import java.util.Base64;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Base64Util {

	private static final Logger log = LoggerFactory.getLogger(Base64Util.class);

	public static String decode(String str, String charset) {

		String result = null;
		if (str != null) {
			try {
				byte[] b = Base64.getDecoder().decode(str);
				result = new String(b, charset);
			} catch (Exception e) {
				log.error("base64Decode error, str:{},charset:{}", str, charset, e);
			}
		}
		return result;
	}

	public static String decode(String str) {

		return decode(str, "utf-8");
	}

	public static String encode(String src) {
		// The string's bytes come from the platform default charset.
		return Base64.getEncoder().encodeToString(src.getBytes());
	}
	public static byte[] encode(byte[] src){
		return Base64.getEncoder().encode(src);
	}
}
