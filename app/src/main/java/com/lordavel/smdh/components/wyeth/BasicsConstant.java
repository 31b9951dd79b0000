package com.lordavel.smdh.components.wyeth;

/**
 * 基础常量
 */
public class BasicsConstant {

    /** 启用 */
    public static final Integer ENABLE = 1;
    /** 禁用 */
    public static final Integer DISABLE = 0;

    /** 企业产品编号 */
    public static final Integer ENTERPRISE_PRODUCT_ID = 1;
}
