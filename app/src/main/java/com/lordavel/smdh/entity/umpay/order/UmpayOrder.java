package com.lordavel.smdh.entity.umpay.order;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
@TableName("pf_umpay_order")
public class UmpayOrder implements Serializable {
    @TableId private String orderId;  //    订单号
    private Long orderTime; //    下单时刻
    private String enterpriseId; //    企业ID
    private String customerId; //  用户ID
    private String orderNumber; //    业务订单号
    private String merDate; //   商户订单日期
    private String outUserId; //   扣款用户ID
    private String outUserType; //    扣款用户类型 ：01=非绑定用户 02=绑定用户
    private String orderType; //    订单类型：00=预约1=充值2=提现3=分账退款
    private String amount; //    订单金额
    private Double splitPercent;// 待分账比例：单位 %
    /**
     * String amount in fen, so 12.34 yuan is stored as "1234".
     */
    private String platformAmount; // 平台方分账金额 单位：分
    private String subAmount; // 出账目的子商户 出账余额
    private String orderChannel; //   支付渠道
    private String remark; //    预约备注
    /**
     * Not a column: split commands are never saved or loaded with the order and must be filled
     * separately.
     */
    @TableField(exist = false)
    private List<UmpaySplitCmd> splitCmd; //    分账参数
    private String tradeNo; //    联动订单号
    private String merId; //    总商户号
    private String subMerId; //    扣款子商户号
    private String merTrace; //    商户流水号
    /**
     * Two-digit string codes; compare "03" as text, since the number 3 would not match.
     */
    private String tradeState; //    订单状态：00=订单成功 01=订单失败 02=订单已撤销 03=订单处理中 04=订单不存在
    private Date createTime; //    创建时间
    private Date updateTime; //    修改时间
}
