/*
 * Tests whether a decimal is present and nonzero; compareTo treats 0.00 as zero.
 */
package kd.mpscmm.msbd.common.utils;

import java.math.BigDecimal;

public class BigDecimalUtil {
	/** 值不为空且不等于零时返回true */
	public static boolean isNotZero(BigDecimal value) {
		return value != null && value.compareTo(BigDecimal.ZERO) != 0;
	}
}
