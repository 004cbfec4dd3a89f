package com.iflytek.sec.uap.util;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>文件名称:LevelCodeThreadUtil.java</p>
 * <p>内容摘要: 保存当前线程的levelCode</p>
 */
public class LevelCodeThreadUtil {
	
    /**
     * Each thread sees only its own list. On pooled threads the value stays until removeLevelCode
     * is called.
     */
    private static ThreadLocal<List<String>> levelCodeThread = new ThreadLocal<>();

    /**
     * 
     * <p>方法说明: 保存线程变量.</p>
     * @param levelCodes   levelCode线程变量值
     */
    public static void setLevelCode(List<String> levelCodes) {
    	levelCodeThread.set(levelCodes);
    }

    /**
	 * 
	 * <p>方法说明: 保存线程变量.</p>
	 * @param levelCode   levelCode线程变量值
	 */
	public static void setLevelCode(String levelCode) {
		// Wraps the single code in a new one-element list, which replaces any list stored earlier
		// on this thread.
		List<String> levelCodes = new ArrayList<>();
		levelCodes.add(levelCode);
		levelCodeThread.set(levelCodes);
	}
	
	/**
	 * 
	 * <p>方法说明: 获取线程变量.</p>
	 * @return    levelCode线程变量值
	 */
	public static List<String> getLevelCode() {
		return levelCodeThread.get();
	}
	
	/**
	 * 
	 * <p>方法说明: 删除线程变量.</p>
	 */
	public static void removeLevelCode() {
		levelCodeThread.remove();
	}
}
