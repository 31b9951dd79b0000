/*
 * One report row: a label with an amount and a count, both BigDecimal, so counts may be
 * fractional.
 */
package com.lordavel.smdh.entity.report;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 报表统计行：金额与数量
 */
@Data
public class ReportData implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 统计项：时段、企业等 */
    private String name;

    private BigDecimal amount;

    private BigDecimal count;
}
