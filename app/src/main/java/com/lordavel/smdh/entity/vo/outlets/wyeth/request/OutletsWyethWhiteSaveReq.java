/*
 * Carries an outlet ID together with a list of commodity IDs in one serializable request; Lombok
 * generates the accessors, equals, hashCode and toString.
 */
package com.lordavel.smdh.entity.vo.outlets.wyeth.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class OutletsWyethWhiteSaveReq implements Serializable {
    @ApiModelProperty(value = "门店ID")
    private Long outletsId;

    @ApiModelProperty(value = "商品ID")
    private List<Long> wyethCommodityIds;
}
