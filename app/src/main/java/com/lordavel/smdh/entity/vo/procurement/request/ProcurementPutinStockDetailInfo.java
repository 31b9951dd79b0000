/*
 * Carries one received line of a purchase-order stock-in: the detail and record it belongs to, the
 * quantity and price, and where it lands by goods, batch, warehouse and location. Lombok @Data
 * generates accessors, equals, hashCode and toString, and any field stays null until set.
 */
package com.lordavel.smdh.entity.vo.procurement.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @program: smdh
 * @description: 采购单入库明细对象
 **/

@Data
public class ProcurementPutinStockDetailInfo implements Serializable {

    @ApiModelProperty("采购单详情ID【入库】")
    private String detailId;

    @ApiModelProperty("采购单出入库记录ID【初始化】")
    private String stockRecordId;

    /**
     * BigDecimal keeps fractional quantities exact, and no sign or scale limit is enforced here.
     */
    @ApiModelProperty("采购入库数量")
    private BigDecimal number;

    @ApiModelProperty("子商品ID")
    private Long subGoodsId;

    @ApiModelProperty("批次号id")
    private Long batchId;

    @ApiModelProperty("仓库id")
    private Integer warehouseId;

    @ApiModelProperty("仓库名")
    private String warehouse;

    @ApiModelProperty("入库库位号")
    private String putinLocation;

    @ApiModelProperty("批次号")
    private String dyelot;

    @ApiModelProperty("生产日期")
    private Date productionDate;

    @ApiModelProperty("stockId")
    private Long stockId;

    @ApiModelProperty("价格")
    private BigDecimal price;

    @ApiModelProperty("大商品ID")
    private Long goodsId;


}
