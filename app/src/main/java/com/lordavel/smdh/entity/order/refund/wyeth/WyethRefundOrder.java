/*
 * Maps a row of the pf_refund table to a refund record through MyBatis-Plus, and Lombok supplies
 * the accessors, with setters that return the object itself so calls can be chained. Fields bound
 * to columns hold ids, times, the amount and the state. Fields marked exist = false are left out
 * of SQL and carry related customer, order, item and staff objects that other code attaches.
 */
package com.lordavel.smdh.entity.order.refund.wyeth;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.enterprise.EnterpriseUser;
import com.lordavel.smdh.entity.order.wyeth.WyethOrder;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Wyeth 退货单管理
 */
@Data
@Accessors(chain = true)
@TableName(value = "pf_refund")
public class WyethRefundOrder implements Serializable {
    @TableField(value = "enterprise_id")
    private String enterpriseId;//企业ID
    @TableField(value = "refund_time")
    private Long refundTime;//退货操作时间
    @TableField(value = "refund_amount")
    private BigDecimal refundAmount;//退货总金额
    @TableField(value = "del_flag")
    private String delFlag;//删除的标志
    @TableField(value = "order_time")
    private Long orderTime;//下单的时间
    @TableField(value = "customer_id")
    private Integer customerId;//客户ID
    @TableField(value = "drawer_id")
    private Integer drawerId;//提单的员工ID
    @TableField(value = "handler_id")
    private Integer handlerId;//处理的员工ID
    @TableField(value = "order_remarks")
    private String orderRemarks;//订单的备注信息
    /**
     * The Java name differs from the column, so this value is read from and written to
     * order_inward.
     */
    @TableField(value = "order_inward")
    private String internalRemarks;//内部备注
    @TableField(value = "refund_state")
    private Integer refundState;//退货的状态
    @TableField(value = "refund_number")
    private String refundNumber;//退货的单号
    /**
     * Stored in create_date; Jackson writes it as a day-only string in GMT+8, so the time of day
     * is dropped from JSON output.
     */
    @TableField(value = "create_date")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date refundDate;//退货的日期

    /**
     * MyBatis-Plus skips this field and those below it in generated SQL, so they stay null unless
     * other code sets them.
     */
    @TableField(exist = false)
    private String customerName;//客户姓名
    @TableField(exist = false)
    private String enterpriseName;//企业名称
    @TableField(exist = false)
    private Customer customer;//客户对象
    @TableField(exist = false)
    private WyethOrder wyethOrder;//退货所属订单对象
    @TableField(exist = false)
    private List<WyethRefundOrderItem> wyethItemList;//退货单明细
    @TableField(exist = false)
    private EnterpriseUser handler;//处理的员工对象
    @TableField(exist = false)
    private EnterpriseUser drawer;//提单的员工对象
}
