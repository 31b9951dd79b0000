package com.lordavel.smdh.entity.wechat;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 微信账号（appId + openId）与绑定它的用户 id（惠氏门店为门店 id）
 */
@Data
@NoArgsConstructor
@TableName("pf_wx_info")
public class WXInfo implements Serializable {

    @TableId(value = "info_id", type = IdType.AUTO)
    private Long infoId;

    private Long id;

    private String appId;

    private String openId;

    public WXInfo(String appId, String openId) {
        this.appId = appId;
        this.openId = openId;
    }
}
