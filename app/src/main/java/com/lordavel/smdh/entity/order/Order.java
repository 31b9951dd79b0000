package com.lordavel.smdh.entity.order;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 订单（id 为下单时间 orderTime）
 */
@Data
@TableName("pf_order")
public class Order implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "order_time", type = IdType.INPUT)
    private Long orderTime;

    private String orderNumber;
    private Byte orderState;
    private String enterpriseId;
}
