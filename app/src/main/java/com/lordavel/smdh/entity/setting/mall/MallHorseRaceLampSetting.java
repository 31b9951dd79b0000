/*
 * Maps part of pf_shop_setting, one row per enterprise; the key is the only field and is hidden
 * from JSON both ways by @JsonIgnore.
 */
package com.lordavel.smdh.entity.setting.mall;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import lombok.Data;

import java.io.Serializable;

/**
 * 跑马灯配置（pf_shop_setting 中每企业一行，主键 enterprise_id）
 */
@Data
@TableName("pf_shop_setting")
public class MallHorseRaceLampSetting implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonIgnore
    @TableId(value = "enterprise_id")
    private String enterpriseId;
}
