/*
 * Maps each industry code from "1" to "5" to its name, and getEnum finds the constant for a stored
 * code.
 */
package com.lordavel.smdh.modules.platform.util;

/**
 * 案例所属行业：value 存于 pf_sys_case.trade_type，desc 为行业名称
 */
public enum TradeTypeEnum {
    CLOTHING("1", "服装鞋帽"),
    FOOD("2", "食品饮料"),
    DAILY("3", "日用百货"),
    BUILDING("4", "五金建材"),
    OTHER("5", "其他");

    private final String value;

    private final String desc;

    TradeTypeEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Linear scan over the constants; "2" gives FOOD, while an unknown code such as "6" or a null
     * code gives null.
     */
    public static TradeTypeEnum getEnum(String value) {
        for (TradeTypeEnum typeEnum : values()) {
            if (typeEnum.value.equals(value)) {
                return typeEnum;
            }
        }
        return null;
    }
}
