package com.iflytek.sec.uap.util;

import java.security.MessageDigest;

import org.apache.commons.codec.binary.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 提供加密的一些工具方法
 *
 */
public class CipherUtils {

	private static final Logger LOG = LoggerFactory.getLogger(CipherUtils.class);

	/**
	 * 密码的MD5加密
	 * 
	 * @param pwd 密码
	 * @return MD5[16字节byte转换成32个字符的16进制数据] 为null时说明加密失败
	 */
	public static String cipherWithMd5(String pwd) {
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			byte[] srcBytes = pwd.getBytes();
			md5.update(srcBytes);
			byte[] resultBytes = md5.digest();
			return Hex.encodeHexString(resultBytes);
		} catch (Exception e) {
			LOG.error("cipherWithMd5 error", e);
		}
		return null;
	}

	/**
	 * 二次sha1加密
	 * 
	 * @param pwd 密码
	 * @return sha1(sha1[byte]))->Hex 40字节的密文
	 */
	public static String cipherWith2Sha1(String pwd) {

		try {
			MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
			byte[] srcBytes = pwd.getBytes();
			sha1.update(srcBytes);
			byte[] resultBytes = sha1.digest();
			sha1.reset();// 重置计算
			sha1.update(resultBytes);
			return Hex.encodeHexString(sha1.digest());
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 密码加密
	 * 
	 * @param type 密码加密类型[0.md5;1.sha1;]
	 * @param pwd 密码[注意密码 null 的行为，暂不指定]
	 * @return 加密后的密码
	 */
	public static String cipherPwd(String type, String pwd) {

		switch (type) {
		case "0":
			return cipherWithMd5(pwd);
		case "1":
			return cipherWith2Sha1(pwd);
		default:
			throw new IllegalArgumentException("错误的密码加密类型");
		}
	}

	/**
	 * 对密码进行加密
	 * @param inputString 明文密码
	 * @return 大写的MD5密文，输入为null时返回null
	 */
	public static String generatePassword(String inputString) {
		if (inputString == null) {
			return null;
		} else {
			// 默认存储MD5加密后的密码
			String encodeStr = cipherWithMd5(inputString);
			return encodeStr != null ? encodeStr.toUpperCase() : null;
		}
	}

	/**
	 * 验证接收的密码是否与保存的密码相同
	 * @param password 保存的密文
	 * @param inputString 接收的明文密码
	 * @return 是否相同
     */
	public static boolean validatePassword(String password, String inputString) {
		if (password.equalsIgnoreCase(cipherWithMd5(inputString))) {
			return true;
		} else {
			return false;
		}
	}

}
