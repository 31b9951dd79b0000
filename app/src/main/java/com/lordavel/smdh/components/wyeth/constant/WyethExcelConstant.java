/*
 * Static, mutable holders for import and export directories and import file names, each starting
 * as an empty string. FtpConfig's @PostConstruct copies the three directory paths from
 * configuration into these fields. Any read that runs before that sees empty strings.
 */
package com.lordavel.smdh.components.wyeth.constant;

public class WyethExcelConstant {

    /** 导入文件存放目录 */
    public static String INPORT_DIR = "";

    /** 导出文件存放目录 */
    public static String EXPORT_DIR = "";

    /** 导出图片存放目录 */
    public static String EXPORT_IMAGE_DIR = "";

    /** 导入的经销商的excel文件名 */
    public static String DEALER_FILE_NAME = "";

    /** 导入的城市excel文件名 */
    public static String CITY_FILE_NAME = "";

    /** 导入的区域excel文件名 */
    public static String DISTRICT_FILE_NAME = "";

    /** 导入的省excel文件名 */
    public static String PROVINCE_FILE_NAME = "";

    /** 导入的位置地区城市excel文件名 */
    public static String LOCATION_CITY_FILE_NAME = "";

    /** 导入的位置地区城市区域excel文件名 */
    public static String LOCATION_DISTRICT_FILE_NAME = "";

    /** 导入的网点excel文件名 */
    public static String OUTLET_FILE_NAME = "";

    /** 导入的客户群excel文件名 */
    public static String CUSTOMER_GROUP_FILE_NAME = "";

    /** 导入的客户群关联类型excel文件名 */
    public static String CUSTOMER_GROUP_TYPE_FILE_NAME = "";
}
