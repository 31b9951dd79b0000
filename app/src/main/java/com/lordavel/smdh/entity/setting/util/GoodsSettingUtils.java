/*
 * Copies seven inventory and number-format settings from a dictionary setting onto a goods setting
 * in place and returns that same goods setting object.
 */
package com.lordavel.smdh.entity.setting.util;

import com.lordavel.smdh.entity.setting.sys.GoodsDictSetting;
import com.lordavel.smdh.entity.setting.sys.GoodsSetting;

/**
 * <p>
 * 商品配置工具
 * </p>
 */
public class GoodsSettingUtils {

    /**
     * A null goodsDictSetting returns goodsSetting untouched, even when it is null too; otherwise
     * goodsSetting must be non-null. Each copied value overwrites the target, including any null a
     * getter returns.
     */
    public static GoodsSetting getGoodsSetting(GoodsSetting goodsSetting, GoodsDictSetting goodsDictSetting) {
        if (goodsDictSetting == null) {
            return goodsSetting;
        }
        goodsSetting.setBatchSwitch(goodsDictSetting.getBatchSwitch());
        goodsSetting.setShelfLifeSwitch(goodsDictSetting.getShelfLifeSwitch());
        goodsSetting.setInventoryStatus(goodsDictSetting.getInventoryStatus());
        goodsSetting.setMaxInventory(goodsDictSetting.getMaxInventory());
        goodsSetting.setMinInventory(goodsDictSetting.getMinInventory());
        goodsSetting.setReminderOpen(goodsDictSetting.getReminderOpen());
        goodsSetting.setDecimalPoint(goodsDictSetting.getDecimalPoint());
        return goodsSetting;
    }
}
