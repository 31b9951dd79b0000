package com.lordavel.smdh.entity.setting.pay;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.io.Serializable;

/**
 * 企业的微信支付设置（每企业一行，主键 enterprise_id）
 */
@Data
public class WechatPaySetting implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "enterprise_id", type = IdType.INPUT)
    private String enterpriseId;

    /** 是否开启微信支付 */
    private boolean status;
}
