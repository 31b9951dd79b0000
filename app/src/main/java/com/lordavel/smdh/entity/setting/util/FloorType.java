/*
 * Enum of template floor kinds, each pairing an Integer code with a display name; getType(String)
 * does the reverse lookup.
 */
package com.lordavel.smdh.entity.setting.util;

/**
 * 模板楼层类型，名称即楼层的 default_name
 */
public enum FloorType {
    HOME_ADS(1, "首页广告"),
    NEW_GOODS(2, "每日上新"),
    ACTIVITY_GOODS(3, "限时折扣"),
    ADS_PICTURE(4, "广告图"),
    CUSTOM_GOODS(5, "自定义商品");

    private final Integer type;
    private final String name;

    FloorType(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Linear, case-sensitive scan: "广告图" returns 4, while an unknown or null name returns null, so
     * callers unboxing the result must check it.
     */
    public static Integer getType(String name) {
        for (FloorType floorType : values()) {
            if (floorType.name.equals(name)) {
                return floorType.type;
            }
        }
        return null;
    }
}
