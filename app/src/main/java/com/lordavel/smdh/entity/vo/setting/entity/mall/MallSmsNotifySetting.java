package com.lordavel.smdh.entity.vo.setting.entity.mall;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * 客户商城短信通知设置信息
 */
@Data
public class MallSmsNotifySetting implements Serializable {

    /**
     * 企业id
     */
    @JsonIgnore//忽略该属性，使所有的序列化与反序列化都无效
    private String enterpriseId;

    /**
     * 开启短信
     */
    @ApiModelProperty(value = "开启短信")
    private Integer openSms = 0;

    /*--------------------------------------------发货短信通知设置---------------------------------------*/
    /**
     * 下单通知
     */
    @JsonIgnore//忽略该属性，使所有的序列化与反序列化都无效
    @ApiModelProperty(value = "下单通知")
    private Integer orderInform = 0;
    /**
     * 发货通知
     */
    @JsonIgnore//忽略该属性，使所有的序列化与反序列化都无效
    @ApiModelProperty(value = "发货通知")
    private Integer shipmentsInform = 0;

    //===================商城短信===================

    /**
     * 审核后通知经手人
     */
    @ApiModelProperty(value = "审核后通知经手人")
    private Integer informHandle = 0;
    /**
     * 审核后通知制单人
     */
    @ApiModelProperty(value = "审核后通知制单人")
    private Integer informMake = 0;
    /**
     * 订单提交通知审核人
     */
    @ApiModelProperty(value = "订单提交通知审核人")
    private Integer submitInform = 0;
    /**
     * 订单审核通过客户
     */
    @ApiModelProperty(value = "订单审核通过客户")
    private Integer orderCheck = 0;
    /**
     * 订单付款通知客户
     */
    @ApiModelProperty(value = "订单付款通知客户")
    private Integer orderPayment = 0;
    /**
     * 订单备货完成
     */
    @ApiModelProperty(value = "订单备货完成")
    private Integer orderStock = 0;
    /**
     * 订单同意发货
     */
    @ApiModelProperty(value = "订单同意发货")
    private Integer orderShipments = 0;
    /**
     * 订单确认收货
     */
    @ApiModelProperty(value = "订单确认收货")
    private Integer orderAffirm = 0;
    /**
     * 余额充值
     */
    @ApiModelProperty(value = "余额充值")
    private Integer balancePay = 0;
    /**
     * 余额扣款
     */
    @ApiModelProperty(value = "余额扣款")
    private Integer balanceCharge = 0;
    /**
     * 信用调整
     */
    @ApiModelProperty(value = "信用调整")
    private Integer creditAdjust = 0;
    /**
     * 信用还款
     */
    @ApiModelProperty(value = "信用还款")
    private Integer creditRefund = 0;
    /**
     * 信用抹零
     */
    @ApiModelProperty(value = "信用抹零")
    private Integer creditWipe = 0;
    /**
     * 系统添加优惠券
     */
    @ApiModelProperty(value = "系统添加优惠券")
    private Integer couponSystem = 0;
    /**
     * 手动添加优惠券
     */
    @ApiModelProperty(value = "手动添加优惠券")
    private Integer couponManual = 0;
    /**
     * 后台修改客户密码
     */
    @ApiModelProperty(value = "后台修改客户密码")
    private Integer customerResetPassword = 0;
    /**
     * 下单通知客户
     */
    @ApiModelProperty(value = "下单通知客户")
    private Integer informCustomer = 0;

    /*----------------------------------------短信条数信息-----------------------------*/
    /**
     * 短信总次数
     */
    @JsonIgnore
    private Integer smsSum;
    /**
     * 短信剩余次数
     */
    @JsonIgnore
    private Integer smsSurplus;

}
