/*
 * Carries one uploaded product image file plus a flag for how the image is used; Lombok generates
 * its accessors.
 */
package com.lordavel.smdh.entity.vo.goods.request.commodity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import org.springframework.web.multipart.MultipartFile;

/**
 * @description: 商品图片请求对象模型
 */
@Data
@ApiModel(value = "goodsImageInfoReq", description = "商品图片请求对象")
public class GoodsImageInfoReq {
    /**
     * Held as a String, so the codes arrive and are compared as text, not numbers.
     */
    @ApiModelProperty(value = "是否为主图：1是，0不是，2商品详情图")
    private String isCoverImg;

    @Deprecated
    @ApiModelProperty(value = "商品ID")
    private String goodsId;

    @ApiModelProperty(value = "子商品ID")
    @Deprecated
    private String commodityId;

    @ApiModelProperty(value = "图片文件")
    private MultipartFile file;
}
