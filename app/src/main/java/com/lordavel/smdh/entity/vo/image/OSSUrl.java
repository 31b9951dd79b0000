/*
 * Shared mutable static settings read by ImageInfoRtn; the defaults leave addresses unprefixed.
 */
package com.lordavel.smdh.entity.vo.image;

public class OSSUrl {

	public static boolean mall = false;

	public static String cloudLocation = "";

}
