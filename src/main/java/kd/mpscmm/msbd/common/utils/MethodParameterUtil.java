/*
 * Reads one key from a JSON custom parameter with fastjson2, giving null when the parameter is
 * null or blank.
 */
package kd.mpscmm.msbd.common.utils;

import com.alibaba.fastjson2.JSON;

public class MethodParameterUtil {
	/** 从自定义参数（JSON）中取出key映射的字段名，没有时返回null */
	public static String getProperytMappingValue(String customparameter, String key) {
		if (customparameter == null || customparameter.trim().isEmpty()) {
			return null;
		}
		// A key absent from the object also yields null here.
		return JSON.parseObject(customparameter).getString(key);
	}
}
