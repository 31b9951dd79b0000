package com.lordavel.smdh.entity.order.refund;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 退货单（id 为退货时间 refundTime）
 */
@Data
@TableName("pf_refund_order")
public class RefundOrder implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "refund_time", type = IdType.INPUT)
    private Long refundTime;

    private String refundOrderNumber;
    private Integer refundState;
    private String customerId;
    private BigDecimal refundAmount;
    private String orderRemarks;
    private String enterpriseId;
}
