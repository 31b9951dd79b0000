/*
 * Paged query for one outlet's product whitelist that adds an outlet ID, a state filter and a
 * free-text term to the inherited paging fields.
 */
package com.lordavel.smdh.entity.vo.goods.commodity.request;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * 惠氏商品白名单请求
 */
@Data
public class GoodsWyethOutletsWhitePageReq extends PageIn implements Serializable {

    @ApiModelProperty(value="门店ID")
    private Long outletsId;

    @ApiModelProperty(value="只查询白名单")
    private Integer state;

    @ApiModelProperty(value = "条件查询")
    private String wd;

}
