package com.lordavel.smdh.components.third.pay.showmoney.vo.rtn;

import lombok.Data;

import java.io.Serializable;

@Data
public class SharRtn implements Serializable {

    //版本号
    private String version;

    //签名方式 1=MD5 2=RSA
    private String signType;

    //字符编码 缺省为UTF-8
    private String charset;

    //商户订单号
    private String orderNum;

    //原商户订单号
    private String origOrderNum;

    //交易方向 1-收款；2-付款
    private String txndir;

    //1-消费；2-消费撤销；5-退货；6-分账
    private String busicd;

    //应答码 非’00’时，其他字段不返回
    private String respcd;

    //业务机构代码
    private String inscd;

    //渠道 WXP：微信; ALP：支付宝; QQP：QQ支付; YSP：银商
    private String chcd;

    //商户代码
    private String mchntid;

    //终端号
    private String terminalid;

    //币种
    private String currency;

    //商品详情
    private String goodsList;

    //错误详情
    private String errorDetail;

    //签名
    private String sign;

    //渠道订单号 渠道方产生的交易流水号
    private String outOrderNum;

    //订单标题 用户消费的商品标题
    private String subject;

    //商家附加数据 商家中心自定义数据
    private String attach;

    //订单生成时间 格式yyyyMMddHHmmss
    private String timeStart;

    //订单超时时间 格式yyyyMMddHHmmss
    private String timeExpire;

    //渠道订单号
    private String channelOrderNum;

    private String receivers;

    private String operatorid;

    private String transTime;

    //原渠道订单号
    private String origChannelOrderNum;
}
