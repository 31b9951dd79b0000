/*
 * Maps pf_financing_customer_details by name only; with no instance fields, @Data makes all
 * instances equal.
 */
package com.lordavel.smdh.entity.financing;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;

/**
 * 客户往来明细
 */
@Data
@TableName("pf_financing_customer_details")
public class FinancingCustomerDetails implements Serializable {

    private static final long serialVersionUID = 1L;


}
