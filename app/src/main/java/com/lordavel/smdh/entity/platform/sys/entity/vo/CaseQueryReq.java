/*
 * Filters for the case list on top of PageIn's paging fields; each filter is a boxed or String
 * type, so any of them may be left null.
 */
package com.lordavel.smdh.entity.platform.sys.entity.vo;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 案例查询请求对象
 */
@Data
@ApiModel(value = "CaseQueryReq", description = "案例查询请求对象")
public class CaseQueryReq extends PageIn {

    @ApiModelProperty(value = "id")
    private Integer id;

    @ApiModelProperty(value = "是否发布：0否 1是")
    private String isShow;

    @ApiModelProperty(value = "类型：1、2、3（3 为 banner）")
    private String type;

    @ApiModelProperty(value = "行业")
    private String tradeType;

    /**
     * The sense is reversed from isShow: here "0" means yes.
     */
    @ApiModelProperty(value = "列表置顶：0是 1否")
    private String indexShow;
}
