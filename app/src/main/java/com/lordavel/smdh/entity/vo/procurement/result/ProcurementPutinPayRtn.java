/*
 * Returns the bill total and unsettled balance as BigDecimal, plus an Integer settlement status
 * code.
 */
package com.lordavel.smdh.entity.vo.procurement.result;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 采购单付款（冲销）后的单据金额、未结金额与结算状态
 */
@Data
public class ProcurementPutinPayRtn implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal billsMoney;
    private BigDecimal unsettledMoney;
    private Integer settleStatus;
}
