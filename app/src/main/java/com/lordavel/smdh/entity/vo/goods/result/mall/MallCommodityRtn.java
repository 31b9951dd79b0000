/*
 * Extends the specification result with the pricing that can apply to it: one activity price plus
 * lists of customer, grade and ladder prices.
 */
package com.lordavel.smdh.entity.vo.goods.result.mall;

import com.lordavel.smdh.entity.vo.goods.result.price.ActivityPriceRtn;
import com.lordavel.smdh.entity.vo.goods.result.price.CustomerPriceRtn;
import com.lordavel.smdh.entity.vo.goods.result.price.GradePriceRtn;
import com.lordavel.smdh.entity.vo.goods.result.price.LadderPriceRtn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok's equals and hashCode here default to callSuper false, so they compare only these four
 * price fields and ignore the inherited ones.
 */
@Data
public class MallCommodityRtn extends CommodityRtn implements Serializable {
    @ApiModelProperty("活动价格")
    private ActivityPriceRtn activityPrice;

    /**
     * These lists are not initialized and stay null until set.
     */
    @ApiModelProperty("客户指定价格")
    private List<CustomerPriceRtn> customerPrices;

    @ApiModelProperty("客户等级价格")
    private List<GradePriceRtn> gradePrices;

    @ApiModelProperty("阶梯价")
    private List<LadderPriceRtn> ladderPrices;
}
