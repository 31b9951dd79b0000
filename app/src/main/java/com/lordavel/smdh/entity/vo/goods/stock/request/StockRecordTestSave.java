/*
 * Carries the fields of a request to save a stock in/out record. Lombok @Data generates getters,
 * setters, equals, hashCode and toString, and Swagger annotations describe each field. Only
 * recordType and billType carry @NotNull, so bean validation rejects a request missing either one.
 * All other fields may be null.
 */
package com.lordavel.smdh.entity.vo.goods.stock.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * @Description: 出入库记录保存请求
 * @Package: com.lordavel.smdh.entity.vo.goods.stock.request
 */
@Data
@ApiModel(value = "stockRecordTestSave", description = "出入库记录保存")
public class StockRecordTestSave implements Serializable {

    /**
     * An explicit version id means Java serialization does not depend on a hash computed from the
     * class shape.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录类型：出库OUT 入库 IN")
    @NotNull(message = "记录类型不能为空")
    private Integer recordType;

    @ApiModelProperty("外键单据id")
    private Long billId;

    @ApiModelProperty("单据类型")
    @NotNull(message = "单据类型不能为空")
    private Integer billType;

    @ApiModelProperty("明细Id")
    private Integer billItemId;

    @ApiModelProperty("仓库id")
    private Integer warehouseId;

    @ApiModelProperty("仓库名称")
    private String warehouseName;

    /**
     * BigDecimal keeps quantities and prices exact, without binary floating-point rounding, and
     * allows null.
     */
    @ApiModelProperty("商品数量")
    private BigDecimal number;

    @ApiModelProperty("出库入库价格")
    private BigDecimal price;

    @ApiModelProperty("商品id")
    private Long commodityId;

    @ApiModelProperty("往来单位id")
    private Integer contactUnit;

    @ApiModelProperty("往来类型 0-商户自身 1-客户 2-供应商")
    private Integer contactType;

    @ApiModelProperty("企业ID")
    private Integer enterpriseId;

}
