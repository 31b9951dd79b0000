/*
 * Paging request for mall goods that adds filters for spec type, category, labels and a query
 * string to the inherited paging fields; Lombok generates the accessors.
 */
package com.lordavel.smdh.entity.vo.mall.req.goods;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 分页查询
 */
@Data
public class MallGoodsPageReq extends PageIn {

    /**
     * Defaults to true, so a JSON body that omits this flag is read as single-spec; enterpriseId
     * below is skipped by Jackson and cannot come from the body.
     */
    @ApiModelProperty("是否是单规格 false：多规格；true：单规格")
    private boolean single = true;

    /**
     * 企业id
     */
    @JsonIgnore
    private String enterpriseId;

    /**
     * 分类id
     */
    @ApiModelProperty("分类ID")
    private Integer typeId;

    /**
     * 标签id
     */
    @ApiModelProperty("标签ID，可以多个")
    private List<Integer> labelIds;

    /**
     * 条件查询
     */
    @ApiModelProperty("条件查询")
    private String wd;

}
