/*
 * Maps the mall footer settings of an enterprise: email, phone, working-hours memo and an image
 * JSON string. The class does not implement Serializable.
 */
package com.lordavel.smdh.entity.enterprise.preferences.mall;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 商城底部配置（每企业一行，与 BottomSetting 同表）；image 为图片元素的 JSON
 */
@Data
@TableName("pf_mall_bottom")
public class BottomPreferences {

    private String enterpriseId;

    private String email;

    private String phoneNumber;

    private String workDateMemo;

    private String image;
}
