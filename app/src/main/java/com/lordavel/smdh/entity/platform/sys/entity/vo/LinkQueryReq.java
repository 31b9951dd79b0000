/*
 * Filters for the friendly link list, added to the paging fields inherited from PageIn; isShow is
 * text, like SysInterLink's flag.
 */
package com.lordavel.smdh.entity.platform.sys.entity.vo;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 友情链接查询请求对象
 */
@Data
@ApiModel(value = "LinkQueryReq", description = "友情链接查询请求对象")
public class LinkQueryReq extends PageIn {

    @ApiModelProperty(value = "id")
    private Integer id;

    @ApiModelProperty(value = "是否发布：0否 1是")
    private String isShow;
}
