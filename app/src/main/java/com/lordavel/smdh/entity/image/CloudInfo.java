/*
 * Holds three mutable static strings shared process-wide, each starting empty.
 */
package com.lordavel.smdh.entity.image;

public class CloudInfo {

    public static String domain = "";
    public static String prefix = "";
    public static String location = "";
}
