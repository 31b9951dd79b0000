/*
 * Holds one price for a customer price grade, whose id is kept as text.
 */
package com.lordavel.smdh.entity.vo.goods.request.commodity;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 等级价：gradeId 为客户价格等级id
 */
@Data
public class GradePrice implements Serializable {
    private String gradeId;
    private BigDecimal price;
}
