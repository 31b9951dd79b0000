/*
 * Holds one delivery address of a customer within an enterprise, with consignee, phone, address
 * text, type, default and deletion flags. The id is auto-increment.
 */
package com.lordavel.smdh.entity.customer;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.io.Serializable;

/**
 * 收货地址
 */
@Data
public class CustomerAddress implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.AUTO)
    private Integer id;

    private Integer customerId;

    private String enterpriseId;

    /** 地址类型 */
    private Integer type;

    private Integer isDefault;

    private Integer delFlag;

    /** 收货人 */
    private String consignee;

    private String phone;

    private String shippingAddress;

    private String remarks;
}
