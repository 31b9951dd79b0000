/*
 * Maps one delivery record row to pf_order_deliver_record through MyBatis-Plus, with Lombok
 * generating getters, setters, equals, hashCode and toString; the class holds data only.
 */
package com.lordavel.smdh.entity.order;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单发货记录
 */
@Data
@TableName("pf_order_deliver_record")
public class OrderDeliverRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.INPUT means MyBatis-Plus does not generate this key, so the caller must set it before
     * insert.
     */
    @TableId(value = "order_deliver_id", type = IdType.INPUT)
    private Long orderDeliverId;
    private String enterpriseId;
    private Long orderTime;
    private String orderNumber;
    private Long objectId;
    private Long commodityId;
    private BigDecimal num;
    private Integer status;
    private Integer delFlag;
}
