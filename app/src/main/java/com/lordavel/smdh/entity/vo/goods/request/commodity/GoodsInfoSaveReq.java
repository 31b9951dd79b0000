/*
 * Bundles every part needed to save one product into a single body: the header, the choice
 * settings, the item list and the temporary images. Each part is mapped from a JSON key that
 * differs from its Java field name.
 */
package com.lordavel.smdh.entity.vo.goods.request.commodity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.lordavel.smdh.api.vo.core.CoreVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @Description : 保存商品信息所需的所有信息的请求对象
 */
@ApiModel(value = "goodsInfoSaveReq", description = "商品信息保存请求对象")
@Data
public class GoodsInfoSaveReq extends CoreVo implements Serializable {

    /**
     * The required flags only mark the Swagger docs; nothing here rejects a missing part, which
     * stays null. The JSON key, not the field name, is what clients must send.
     */
    @ApiModelProperty(value = "大商品请求对象", required = true)
    @JsonProperty("goodsInfo")
    GoodsInfoReq goodsInfoReq;
    @ApiModelProperty(value = "商品选择请求对象", required = true)
    @JsonProperty("choice")
    GoodsChoiceReq goodsChoiceReq;
    @ApiModelProperty(value = "小商品列表请求对象", required = true)
    @JsonProperty("commodityList")
    List<GoodsCommodityListReq> goodsCommodityListsReq;
    @ApiModelProperty(value = "商品临时图片请求对象")
    @JsonProperty("goodsTempImag")
    List<GoodsTempImagReq> goodsTempImagReq;

}
