/*
 * Integer codes 1 to 4 for rounding an amount; code 1 is documented as the default.
 */
package com.lordavel.smdh.entity.order.constants;

public class AmountRoundStrategy {

	/**
	 * 保留 默认
	 */
	public static final Integer KEEP=1;
	/**
	 * 四舍五入
	 */
	public static final Integer ROUND_HALF_UP=2;
	public static final Integer ROUND_UP=3;
	/**
	 * 抹尾数
	 */
	public static final Integer ROUND_DOWN=4;
}
