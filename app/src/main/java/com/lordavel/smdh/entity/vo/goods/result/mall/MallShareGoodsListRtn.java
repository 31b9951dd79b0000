/*
 * Pairs one mall goods entry with its mall's second-level domain, enterprise ID and shop name,
 * plus a status code.
 */
package com.lordavel.smdh.entity.vo.goods.result.mall;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class MallShareGoodsListRtn {

    @ApiModelProperty(value = "二级域名，商城跳转所用")
    private String secondDomain;
    @ApiModelProperty(value = "企业ID")
    private String enterpriseId;
    @ApiModelProperty(value = "商城名称")
    private String shopName;
    /**
     * Defaults to 0, the off-shelf code, so a response whose status is never set reports the goods
     * as off shelf.
     */
    @ApiModelProperty(value = "商品状态：0、下架；1、上架；2、错误商品ID")
    private Integer status = 0;

    @ApiModelProperty(value = "商品信息")
    private MallGoodsListRtn goods;

}
