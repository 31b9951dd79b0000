/*
 * Collects product search filters on top of the paging fields inherited from PageIn; Lombok's
 * @Data equality compares only the filters declared here, not the inherited paging fields.
 */
package com.lordavel.smdh.entity.vo.goods.request.commodity;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * @description: 商品信息查询请求对象
 */
@Data
@ApiModel(value = "goodsInfoQueryReq", description = "商品信息查询请求对象")
public class GoodsInfoQueryReq extends PageIn implements Serializable {
    @ApiModelProperty(value = "搜索内容")
    private String wd;

    /**
     * Several label IDs can be sent at once as an array.
     */
    @ApiModelProperty(value = "标签IDS")
    private String[] labels;

    @ApiModelProperty(value = "上下架：0下架，1在售")
    private String putaway;

    @ApiModelProperty(value = "商品分类ID")
    private String typeId;

    @ApiModelProperty(value = "1表示活动商品")
    private String activity;

}
