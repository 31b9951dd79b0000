package com.lordavel.smdh.entity.vo.goods.result;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @description: 查看商品返回对象
 **/
@ApiModel(value = "GetGoodsInfoRtn", description = "查看商品返回对象")
@Data
public class GetGoodsInfoRtn {

    /**
     * 商品信息
     */
    @ApiModelProperty(value = "商品信息")
    private GoodsInfoRtn goodsInfoRtn;

    /**
     * 商品选择信息
     */
    @ApiModelProperty(value = "商品选择信息")
    private GoodsChoiceRtn goodsChoiceRtn;

    /**
     * 子商品信息
     */
    @ApiModelProperty(value = "子商品信息")
    private List<GoodsCommodityListRtn> goodsCommodityListRtns;
}
