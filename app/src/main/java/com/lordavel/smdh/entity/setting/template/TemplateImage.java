/*
 * Holds one template image entry: a link kind, a stored image path and per-kind targets.
 */
package com.lordavel.smdh.entity.setting.template;

import com.lordavel.smdh.entity.vo.image.OSSUrl;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

@Data
public class TemplateImage implements Serializable {

    @ApiModelProperty("1、商品 2、固定地址 3、无连接 4、限时折扣 5、商品分类 6、积分商城")
    private Integer type = 3;

    @ApiModelProperty("图片地址")
    private String imageUrl;

    @ApiModelProperty("2 链接地址")
    private String linkUrl;

    @ApiModelProperty("1 商品")
    private Long goodsId;

    @ApiModelProperty("4 限时活动")
    private Long activityId;

    @ApiModelProperty("5 限时活动 有ID值直接定位到商品分类 没有分类ID定位到全部分类")
    private Long goodsTypeId;

    /**
     * Prefixes a stored path with OSSUrl.cloudLocation; null stays null, and Lombok skips
     * generating this getter.
     */
    public String getImageUrl() {
        if (imageUrl !=null)
            return OSSUrl.cloudLocation + imageUrl;
        return imageUrl;
    }
}
