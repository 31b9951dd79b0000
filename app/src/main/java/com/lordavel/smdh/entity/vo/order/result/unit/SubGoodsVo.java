/*
 * Carries one sub-goods record for order results: goods and image ids, barcode, item number, up to
 * two spec name/value pairs, unit, minimum order quantity, market price, price type with ladder or
 * grade price descriptions, stock figures, status and remarks. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString for every instance field. @Accessors(chain = true) makes
 * each setter return this, so values can be set in one chain such as new
 * SubGoodsVo().setGoodsId(1L).setMoq(BigDecimal.ONE). The Swagger annotations only describe the
 * fields in the generated API documentation.
 */
package com.lordavel.smdh.entity.vo.order.result.unit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.math.BigDecimal;

/**
 * <p>
 * 小商品vo
 * </p>
 *
 */

@Data
@Accessors(chain = true)
@ApiModel(value="小商品vo", description="小商品vo")
public class SubGoodsVo {
    private static final long serialVersionUID = 1L;

    private Long id;

    /**
    * 商品id
    */
    @ApiModelProperty(value = "商品id")
    private Long goodsId;

    /**
    * 图片id
    */
    @ApiModelProperty(value = "图片id")
    private Long imageId;

    /**
    * 条码
    */
    @ApiModelProperty(value = "条码")
    private String barCode;

    /**
    * 货号
    */
    @ApiModelProperty(value = "货号")
    private String itemNo;

    /**
    * 是否是多规格
    */
    @ApiModelProperty(value = "是否是多规格")
    private Integer specFlag;

    /**
    * 规格1类型
    */
    @ApiModelProperty(value = "规格1类型")
    private String specName1;

    /**
    * 规格2类型
    */
    @ApiModelProperty(value = "规格2类型")
    private String specName2;

    /**
    * 规格1的值
    */
    @ApiModelProperty(value = "规格1的值")
    private String specValue1;

    /**
    * 规格2的值
    */
    @ApiModelProperty(value = "规格2的值")
    private String specValue2;

    /**
    * 单位名
    */
    @ApiModelProperty(value = "单位名")
    private String unitName;

    /**
    * 起订量
    */
    @ApiModelProperty(value = "起订量")
    private BigDecimal moq;

    /**
    * 市场价
    */
    @ApiModelProperty(value = "市场价")
    private BigDecimal marketPrice;

    /**
     * 价格类型0默认单价，1阶梯价，2等级价
     */
    @ApiModelProperty(value = "价格类型0默认单价，1阶梯价，2等级价")
    private Integer priceType;

    /**
    * 阶梯价描述
    */
    @ApiModelProperty(value = "阶梯价描述")
    private String ladderPriceDesc;

    /**
    * 等级价描述
    */
    @ApiModelProperty(value = "等级价描述")
    private String gradePriceDesc;

    /**
    * 商品实际库存
    */
    @ApiModelProperty(value = "商品实际库存")
    private BigDecimal factTotalStock;

    /**
    * 商品销售库存
    */
    @ApiModelProperty(value = "商品销售库存")
    private BigDecimal sellTotalStock;

    /**
    * 商品状态0=未使用
    */
    @ApiModelProperty(value = "商品状态0=未使用")
    private String status;

    /**
    * 备注信息
    */
    @ApiModelProperty(value = "备注信息")
    private String remarks;
}
