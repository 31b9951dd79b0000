/*
 * Reads and writes only the wechat_status column of pf_shop_payment for one enterprise.
 */
package com.lordavel.smdh.entity.setting.pay;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;

/**
 * 企业的微信支付设置：注册时写入的商城支付设置（pf_shop_payment，ShopPayment）中的微信支付开关
 */
@Data
@TableName("pf_shop_payment")
public class WechatPaySetting implements Serializable {

    /**
     * status is a primitive boolean, so it defaults to false, cannot hold null, and Lombok names
     * its getter isStatus().
     */
    private static final long serialVersionUID = 1L;

    /**
     * IdType.INPUT: the enterprise id is always supplied by the caller, never generated.
     */
    @TableId(value = "enterprise_id", type = IdType.INPUT)
    private String enterpriseId;

    /** 是否开启微信支付 */
    @TableField("wechat_status")
    private boolean status;
}
