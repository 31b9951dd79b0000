package com.lordavel.smdh.entity.outlets.wyeth.customer;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 买家绑定的终端收货地址数据表
 *
 */
@Data
@TableName("pf_outlets_customer_address")
public class OutletsCustomerAddress implements Serializable{


    /**
     * 终端id
     */
    @TableField(value = "outlets_id")
    private Integer outletsId;


    /**
     * 企业id
     */
    @TableField(value = "enterprise_id")
    private String enterpriseId;


    /**
     * 买家id
     */
    @TableField(value = "customer_id")
    private Integer customerId;


    /**
     * 终端收货地址id
     */
    @TableField(value = "outlets_address_id")
    private Integer outletsAddressId;


    /**
     * 买家收货地址id
     */
    @TableField(value = "customer_address_id")
    private Integer customerAddressId;

}
