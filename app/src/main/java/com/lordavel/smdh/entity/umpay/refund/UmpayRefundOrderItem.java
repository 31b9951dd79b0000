/*
 * Maps the pf_umpay_refund_item table for MyBatis-Plus; the class declares no fields.
 */
package com.lordavel.smdh.entity.umpay.refund;

import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

@TableName("pf_umpay_refund_item")
public class UmpayRefundOrderItem implements Serializable {
}
