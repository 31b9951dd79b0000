/*
 * Filters for the banner list, added to the paging fields inherited from PageIn; isShow is text,
 * like SysBanner's flag.
 */
package com.lordavel.smdh.entity.platform.sys.entity.vo;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 首页广告查询请求对象
 */
@Data
@ApiModel(value = "BannerQueryReq", description = "首页广告查询请求对象")
public class BannerQueryReq extends PageIn {

    @ApiModelProperty(value = "id")
    private Integer id;

    @ApiModelProperty(value = "是否发布：0否 1是")
    private String isShow;
}
