package com.lordavel.smdh.components.third.pay.showmoney.vo.rtn;

import lombok.Data;

import java.io.Serializable;

/**
 * @ClassName: InqyRtn
 *
 */
@Data
public class InqyRtn implements Serializable {
    //版本号
    private String version;
    //SHA256（sha256算法后转成16进制）
    private String signType;
    //参考编码
    private String charset;
    //商户订单编号
    private String origOrderNum;
    //消息的方向 00:请求 01:相应
    private String txndir;
    //交易类型
    private String busicd;
    //原交易类型
    private String origBusicd;
    //应答码
    private String respcd;
    //机构编号
    private String inscd;
    //渠道编号
    private String chcd;
    //商户ID
    private String mchntid;
    //终端ID
    private String terminalid;
    //渠道订单编号
    private String channelOrderNum;
    //消费者名称
    private String consumerAccount;
    //消费者ID
    private String consumerId;
    //交易金额
    private String txamt;
    //失败详情
    private String errorDetail;
    //签名数据
    private String sign;
    //渠道优惠金额
    private String chcdDiscount;
    //商户优惠金额
    private String merDiscount;
    //其他优惠金额
    private String otherDiscount;
    //用户支付金额
    private String userDiscount;
    //商户交易订单号
    private String outOrderNum;
    //付款银行
    private String bankType;
    //交易时间
    private String transTime;
    //支付完成时间
    private String payTime;
    //优惠详情
    private String promotionList;
    //券订单号
    private String voucherOrderNum;
    //原渠道订单编号
    private String origChannelOrderNum;
    //请求拆账信息
    private String receivers;
    //拆分结果
    private String assignstatus;
}
