/*
 * Maps one product opened for an enterprise in pf_enterprise_product, with start and end times,
 * price type and availability.
 */
package com.lordavel.smdh.entity.enterprise.permission;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 企业开通的产品及有效期
 */
@Data
@TableName("pf_enterprise_product")
public class EnterpriseProduct implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer enterpriseId;

    private Integer productId;

    private Date startTime;

    /** 到期时间 */
    private Date endTime;

    /** 0 试用 */
    private Integer priceType;

    /** 0 停用 */
    private Integer available;

    /**
     * Not a column, so MyBatis-Plus leaves it out of inserts, updates and select lists.
     */
    @TableField(exist = false)
    private String productName;
}
