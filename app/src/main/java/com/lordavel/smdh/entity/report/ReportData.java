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

    private BigDecimal amount;

    private BigDecimal count;
}
