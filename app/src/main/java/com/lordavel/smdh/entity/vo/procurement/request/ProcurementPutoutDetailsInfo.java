/*
 * Carries one purchase return line with its quantity, price and amount, and the id of a purchase
 * receipt line.
 */
package com.lordavel.smdh.entity.vo.procurement.request;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 采购退货单明细（请求中的条目，复制到 ProcurementPutoutDetails）
 */
@Data
public class ProcurementPutoutDetailsInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String billsNumber;
    private Long goodsId;
    private Long commodityId;
    /**
     * Refers by id to a purchase receipt detail line.
     */
    private Long putinDetailsId;
    private BigDecimal number;
    private BigDecimal price;
    private BigDecimal money;
    private String remarks;
}
