package com.lordavel.smdh.entity.customer;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 客户价格等级（商品等级价按它命名）
 */
@Data
@TableName("pf_customer_price")
public class CustomerPrice implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    private String enterpriseId;
    private String name;
    private String number;
    private Integer state;
    private Integer isDefault;
    private String delFlag;
    private Date createDate;
    private Date updateDate;
}
