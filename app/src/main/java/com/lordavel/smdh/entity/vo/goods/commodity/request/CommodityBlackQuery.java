/*
 * Paged filter for dealer whitelist entries, with paging fields inherited from PageIn; because
 * callSuper is false, equals and hashCode ignore those inherited fields.
 */
package com.lordavel.smdh.entity.vo.goods.commodity.request;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "commodityBlackQuery", description = "经销商白名单查询对象")
public class CommodityBlackQuery extends PageIn {

    @ApiModelProperty("经销商ID")
    private Long enterpriseId;
    @ApiModelProperty("商品ID")
    private Long commodityId;
    @ApiModelProperty("综合查询")
    private String selectParam;
}
