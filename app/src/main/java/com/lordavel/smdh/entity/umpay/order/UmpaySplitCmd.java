package com.lordavel.smdh.entity.umpay.order;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 分账单
 */
@TableName("pf_umpay_order_item")
@Data
public class UmpaySplitCmd implements Serializable {

    /**
     * 分账订单号
     */
    @TableId
    private String splitOrderId;

    /**
     * 订单号
     */
    private String orderId;

    /**
     * 商户分账时间
     */
    private String splitMerDate;

    /**
     * 收款方
     */
    private String inUserId;

    /**
     * 分账类目
     */
    private String splitCategory;

    /**
     * 分账金额
     */
    private String splitAmount;


    /**
     * 是否手续费支付方
     */
    private String isFeePayer;

    /***
     * 备注
     */
    private String remark;
}
