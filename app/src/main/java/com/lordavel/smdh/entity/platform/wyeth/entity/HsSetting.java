/*
 * Holds one named setting value in hs_setting, grouped under an HsSettingType through typeId; both
 * name and value are free text.
 */
package com.lordavel.smdh.entity.platform.wyeth.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 惠氏平台设置
 */
@Data
@TableName("hs_setting")
public class HsSetting implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 设置类型（HsSettingType）
     */
    private Long typeId;

    private String name;

    private String value;
}
