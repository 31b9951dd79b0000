/*
 * Maps a shopping cart line in pf_shop_car, linking a customer to a commodity with a quantity and
 * text flags; the commodity detail is attached in memory only.
 */
package com.lordavel.smdh.entity.order;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.vo.order.result.shopCart.ShopCartItemSeq;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

/**
 * 商城购物车
 */
@Data
@NoArgsConstructor
@TableName("pf_shop_car")
public class ShopCar implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each new instance gets a random UUID with its dashes removed, which leaves 32 hex
     * characters, so an insert needs no id set by hand.
     */
    @TableId(value = "id", type = IdType.INPUT)
    private String id = UUID.randomUUID().toString().replace("-", "");
    private String enterpriseId;
    private String customerId;
    private Long commodityId;
    private BigDecimal num;
    private String delFlag;
    private String buyFlag;
    private String status;
    private Date updateTime;
    @TableField(exist = false)
    private GoodsCommodityList commodity;

    /**
     * Field initializers run before this body, so the generated id is replaced by the item's uuid
     * and every other field stays null.
     */
    public ShopCar(ShopCartItemSeq item) {
        this.id = item.getUuid();
    }
}
