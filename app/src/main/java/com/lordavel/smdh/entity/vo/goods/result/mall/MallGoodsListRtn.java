/*
 * Response shape for one goods entry in a mall listing: a Lombok @Data bean that Jackson
 * serializes and Swagger documents through its ApiModelProperty notes. Fields marked @JsonIgnore
 * stay on the object for server-side code but never reach the JSON body. The sales and stock
 * totals start at zero rather than null.
 */
package com.lordavel.smdh.entity.vo.goods.result.mall;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordavel.smdh.entity.vo.image.ImageInfoRtn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class MallGoodsListRtn implements Serializable {

    @ApiModelProperty(value = "商品ID")
    private Long goodsId;
    @JsonIgnore
    private Long commodityId;
    @ApiModelProperty(value = "商品名称")
    private String goodsName;
    @ApiModelProperty(value = "货号或者规格商品 0 货号 1 规格")
    private Integer itemOrSpec;
    @ApiModelProperty(value = "规格数量")
    private Integer specNum;
    @ApiModelProperty(value = "创建时间，用于排序")
    private Date createDate;
    @ApiModelProperty(value = "人气，用于排序")
    private Integer moods;
    @ApiModelProperty(value = "最小价格，用于排序")
    private BigDecimal ladderMinPrice;
    /**
     * Starts at BigDecimal.ZERO, so an entry whose sales are never set serializes as 0, not null;
     * the two stock fields below follow the same rule.
     */
    @ApiModelProperty(value = "销量，用于排序")
    private BigDecimal totalSellNum = BigDecimal.ZERO;
    @ApiModelProperty(value = "销售库存")
    private BigDecimal sellTotalStock = BigDecimal.ZERO;
    @ApiModelProperty(value = "实际库存")
    private BigDecimal factTotalStock = BigDecimal.ZERO;
    @JsonIgnore
    private String label;
    @ApiModelProperty(value = "标签集合")
    private List<String> labels;
    @ApiModelProperty(value = "图片信息")
    private ImageInfoRtn head;
    /**
     * Both raw spec value strings are hidden from JSON like label, unlike the list fields further
     * down.
     */
    @JsonIgnore
    private String spec1Values;
    @JsonIgnore
    private String spec2Values;

    @ApiModelProperty(value = "规格一名称")
    private String firstSpecName;
    @ApiModelProperty(value = "规格二名称")
    private String secondSpecName;

    @ApiModelProperty(value = "规格一值列表")
    private List<String> firstSpecValues;
    @ApiModelProperty(value = "规格二值列表")
    private List<String> secondSpecValues;
    @ApiModelProperty(value = "货号列表")
    private List<String> itemNoValues;

    @ApiModelProperty(value = "规格列表")
    private List<MallCommodityRtn> commodities;

}
