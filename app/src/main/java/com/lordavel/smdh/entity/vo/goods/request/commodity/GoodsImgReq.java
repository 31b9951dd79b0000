/*
 * Request model for a single product image, linking a product ID to an image ID with display,
 * cover and ordering attributes; Lombok generates getters, setters, equals and hashCode.
 */
package com.lordavel.smdh.entity.vo.goods.request.commodity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * @description:商品图片请求对象
 */
@Data
@ApiModel(value = "goodsImgReq", description = "商品图片请求对象")
public class GoodsImgReq {
    @ApiModelProperty(value = "商品图片ID")
    private Long id;

    @ApiModelProperty(value = "商品id")
    private Long goodsId;

    @ApiModelProperty(value = "图片id")
    private Long imageId;

    @ApiModelProperty(value = "商品图片显示样式")
    private String imgStyle;

    /**
     * Here the cover flag is an Integer taking 0 or 1, unlike the String flag in
     * GoodsImageInfoReq.
     */
    @ApiModelProperty(value = "是否设置封面图片0否1是")
    private Integer isCoverimg;

    @ApiModelProperty(value = "商品图文描述")
    private String imgDesc;

    @ApiModelProperty(value = "排序")
    private Integer sort;

    @ApiModelProperty(value = "备注信息")
    private String remarks;

    /**
     * Kept as raw JSON text; this class does not parse it.
     */
    @ApiModelProperty(value = "商品图片临时表数据json")
    private String goodsImgString;
}
