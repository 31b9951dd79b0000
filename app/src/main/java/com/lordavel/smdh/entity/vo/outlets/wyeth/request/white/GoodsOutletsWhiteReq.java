/*
 * Request pairing a list of outlet ids with one commodity id for a whitelist operation; Lombok
 * @Data generates its accessors, equals, hashCode and toString.
 */
package com.lordavel.smdh.entity.vo.outlets.wyeth.request.white;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class GoodsOutletsWhiteReq implements Serializable {

    @ApiModelProperty("门店Ids")
    private List<Long> outletsIds;

    @ApiModelProperty("商品ID")
    private Long wyethCommodityId;

}
