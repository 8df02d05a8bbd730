/*
 * Treats a null collection the same as an empty one, so callers need one check.
 */
package kd.mpscmm.msbd.common.utils;

import java.util.Collection;

public class CommonUtils {
	/** 集合为空或无元素时返回true */
	public static boolean isNull(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}
}
