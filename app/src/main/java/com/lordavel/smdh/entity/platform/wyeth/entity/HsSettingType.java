/*
 * Names a group of settings; HsSetting rows point at its auto-increment id through typeId.
 */
package com.lordavel.smdh.entity.platform.wyeth.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 惠氏平台设置类型
 */
@Data
@TableName("hs_setting_type")
public class HsSettingType implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private String name;
}
