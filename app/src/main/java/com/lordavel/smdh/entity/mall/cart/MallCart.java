/*
 * Maps one cart or favorite entry; Lombok equality and hashCode use only customerId and
 * commodityId.
 */
package com.lordavel.smdh.entity.mall.cart;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 商城购物车与收藏：status 1 购物车，2 收藏；同一客户同一规格视为同一条（转收藏时去重）
 */
@Data
@EqualsAndHashCode(of = {"customerId", "commodityId"})
@TableName("pf_mall_cart")
public class MallCart implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private String enterpriseId;

    // Example: a cart row with status 1 and a favorite row with status 2, both for customer 7 and
    // spec 42, are equal and share a hash code, so a HashSet keeps only one of them.
    private Integer customerId;

    /** 规格id */
    private Long commodityId;

    private BigDecimal number;

    private Integer status;

    private Date createDate;
}
