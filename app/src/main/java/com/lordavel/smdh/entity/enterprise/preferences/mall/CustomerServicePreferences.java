/*
 * Maps one mall customer-service entry of an enterprise in pf_mall_customer_service: name, number,
 * type, remarks, an image id, and creator and creation date. The id is auto-increment.
 */
package com.lordavel.smdh.entity.enterprise.preferences.mall;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 商城客服（每个客服一行）
 */
@Data
@TableName("pf_mall_customer_service")
public class CustomerServicePreferences implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String enterpriseId;

    private String name;

    private String number;

    private String type;

    private String remarks;

    /**
     * Long image id, while the row's own id is an Integer.
     */
    private Long imageId;

    private String createBy;

    private Date createDate;
}
