/*
 * Reuses every save-request field and adds the product's undeleted images, so one body serves an
 * edit.
 */
package com.lordavel.smdh.entity.vo.goods.request.commodity;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

/**
 * @description: 商品信息修改请求对象
 */
@Data
@ApiModel(value = "goodsInfoModifyReq", description = "商品信息修改请求对象")
public class GoodsInfoModifyReq extends GoodsInfoSaveReq {

    /**
     * Jackson binds this list to the JSON key goodsImage instead of the field name.
     */
    @ApiModelProperty(value = "商品未删除图片请求对象")
    @JsonProperty(value = "goodsImage")
    List<GoodsTempImagReq> goodsImageReq;

}
