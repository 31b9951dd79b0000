/*
 * Request to switch a product between single and multiple specifications.
 */
package com.lordavel.smdh.entity.vo.goods.commodity.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "goodsChoiceReq", description = "大商品选择控制请求对象")
public class GoodsChoiceReq implements Serializable {
    /**
     * Identifies the choice-control record being updated.
     */
    @ApiModelProperty("大商品选择控制ID【修改】")
    private Long id;
    /**
     * 0 means single spec and 1 means multiple; other values are not rejected here.
     */
    @ApiModelProperty("是否是单规格（0单规格，1多规格）")
    private Integer isSinglespec;
}
