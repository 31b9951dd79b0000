/*
 * Carries one purchase receipt line: goods and commodity ids, two quantities, price, amount and
 * tax figures.
 */
package com.lordavel.smdh.entity.vo.procurement.request;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 采购入库单明细（请求中的条目，复制到 ProcurementPutinDetails）
 */
@Data
public class ProcurementPutinDetailsInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String billsNumber;
    private Long goodsId;
    private Long commodityId;
    private BigDecimal number;
    private BigDecimal putInNumber;
    private BigDecimal price;
    private BigDecimal money;
    /**
     * Every money and tax value is a BigDecimal, and nothing in this class works one out from
     * another.
     */
    private BigDecimal taxRate;
    private BigDecimal taxAmount;
    private BigDecimal taxMoney;
    private String remarks;
}
