package com.lordavel.smdh.components.third.pay.showmoney.vo.req;

import lombok.Data;

import java.io.Serializable;

/**
 * @ClassName NotifyReq
 * @Description: 支付回调参数
 */
@Data
public class NotifyReq implements Serializable {
    /**
     * 版本
     */
    private String version;
    /**
     * 签名方法
     */
    private String signType;
    /**
     * 编码
     */
    private String charset;
    /**
     * 订单号
     */
    private String orderNum;
    /**
     * 交易渠道
     */
    private String chcd;
    /**
     * 交易类型
     */

    private String busicd;
    /**
     * 应答码
     */
    private String respcd;
    /**
     * 商户号
     */
    private String mchntid;
    /**
     * 机构号
     */
    private String inscd;
    /**
     * 支付金额
     */
    private Long txamt;
    /**
     * 签名
     */
    private String sign;
    /**
     * 是否查询
     */
    private String txndir;
    /**
     * 渠道订单号
     */
    private String channelOrderNum;
    /**
     * 付款用户账号
     */
    private String consumerAccount;
    /**
     * 付款用户id
     */
    private String consumerId;
    /**
     * 错误详情
     */
    private String errorDetail;
    /**
     * 渠道优惠立减金额
     */
    private String chcdDiscount;
    /**
     * 商户优惠金额
     */
    private String merDiscount;
    /**
     * 其它优惠
     */
    private String otherDiscount;
    /**
     * 用户优惠立减金额
     */
    private String userDiscount;
    /**
     * 外部订单号 收银台
     */
    private String outOrderNum;
    /**
     * 付款方银行
     */
    private String bankType;
    /**
     * 交易时间
     */
    private String transTime;
    /**
     * 附加信息
     */
    private String attach;
    /**
     * 支付完成时间
     */
    private String payTime;
    /**
     * 微信返回的代金券编号
     */
    private String voucherOrderNum;
    /**
     * 微信返回的订单优惠标记
     */
    private String goodstag;
    /**
     * 优惠上报信息（建设银行、工商银行返回）
     */
    private String promotionList;
}
