/*
 * Lists the order statuses, each pairing a string code with a Chinese description. A constant is
 * looked up by its code through a static map that is filled once when the enum class is
 * initialized.
 */
package com.lordavel.smdh.entity.vo.order.terminal;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单状态枚举
 */
public enum OrderStatusEnum {


    DELETE("-20", "已关闭"),
    RETURN("-10", "退换货订单"),
    NEW("10", "待付款"),
    DELIVER("20", "待发货"),
    OVER("30", "待收货"),
    APPRAISE("40", "待评价"),
    END("50", "已完成");


    private String value;
    private String des;

    OrderStatusEnum(String value, String des) {
        this.value = value;
        this.des = des;
    }

    /**
     * The map is package-visible and mutable. getEnum returns null for a null or unknown code.
     */
    static Map<String, OrderStatusEnum> enumMap =

            new HashMap<String, OrderStatusEnum>();

    static {
        for (OrderStatusEnum type : OrderStatusEnum.values()) {
            enumMap.put(type.getValue(), type);
        }
    }

    public static OrderStatusEnum getEnum(String value) {
        return enumMap.get(value);
    }

    public String getValue() {
        return value;
    }

    /**
     * Changing the code does not update enumMap, so getEnum still finds this constant only under
     * its original code.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
