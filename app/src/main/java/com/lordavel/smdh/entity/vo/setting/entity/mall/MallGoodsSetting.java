/*
 * Controls how goods show in the mall and how they can be bought. The flags do not share one
 * coding: salesNumStatus and label use 0 for show, while specNumStatus, shopBuyDecimal and
 * shopPoster use 1 for yes. itemOrCodeStatus runs from 0 to 3, where 3 shows both the item number
 * and the barcode. By default stock is 0, sales stock, and showPriceStatus is 1, visible after
 * login.
 */
package com.lordavel.smdh.entity.vo.setting.entity.mall;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 商城商品配置VO对象
 */
@Data
public class MallGoodsSetting implements Serializable {

    /**
     * Set by the server only; Jackson skips it.
     */
    @JsonIgnore
    private String enterpriseId;

    //是否显示销量(0:显示，1：不显示)
    @ApiModelProperty("是否显示销量(0:显示，1：不显示)")
    private Integer salesNumStatus = 0;

    //商品是否显示（货号/条形码）（0不显示 1货号，2条形码，3货号/条形码）
    @ApiModelProperty("商品是否显示（货号/条形码）（0不显示 1货号、2条形码、3货号/条形码")
    private Integer itemOrCodeStatus = 0;

    //商品是否显示规格数量（0 否  1 是）
    @ApiModelProperty("商品是否显示规格数量（0：否，1：是）")
    private Integer specNumStatus = 0;

    //是否显示标签(0:显示，1：不显示)
    @ApiModelProperty("是否显示标签(0:显示，1：不显示)")
    private Integer label = 0;

    //是否显示库存(0:销售库存/1:实际库存)
    @ApiModelProperty("是否显示库存(0:销售库存/1:实际库存)")
    private Integer stock = 0;

    //商品价格设置（1登录后可见、2显示阶梯价）
    @ApiModelProperty("商品价格设置（1登录后可见、2显示阶梯价）")
    private Integer showPriceStatus = 1;

    //商品是否显示规格
    private Integer showGoodsSpec = 1;

    //商城购买数量是否允许小数（1是、0否）
    @ApiModelProperty("商城购买数量是否允许小数（1是、0否）")
    private Integer shopBuyDecimal = 0;

    //商城商品详情海报分享（1是、0否）
    @ApiModelProperty("商城商品详情海报分享（1是、0否）")
    private Integer shopPoster = 0;
}
