/*
 * Maps smdh_product_type rows holding only the auto-increment id and last update time; @Data
 * generates accessors plus equals and hashCode over both fields.
 */
package com.lordavel.smdh.entity.enterprise.product;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 产品类型
 */
@Data
@TableName("smdh_product_type")
public class ProductType implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Date updateTime;
}
