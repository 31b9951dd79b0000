/*
 * Maps a pf_refund_item row through MyBatis-Plus, adding a returned quantity and a commodity
 * object that is not a column to the fields inherited from RefundOrderItem.
 */
package com.lordavel.smdh.entity.order.refund.wyeth;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.order.refund.RefundOrderItem;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Wyeth 退货单明细
 */
@Data
@Accessors(chain = true)
@TableName("pf_refund_item")
public class WyethRefundOrderItem extends RefundOrderItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Being a BigDecimal, the quantity keeps exact decimal precision and can hold fractional
     * amounts.
     */
    @TableField(value = "return_num")
    @ApiModelProperty("退货数量")
    private BigDecimal returnNum;

    /**
     * Left out of SQL, so it stays null unless other code attaches it.
     */
    @TableField(exist = false)
    @ApiModelProperty("商品对象")
    private GoodsCommodityList commodity;

}
