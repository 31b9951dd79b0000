/*
 * One line of a transfer: a commodity, its dyelot and the quantity moved.
 */
package com.lordavel.smdh.entity.warehouse;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 调拨单明细
 */
@Data
@Accessors(chain = true)
public class WarehouseMobiliseDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the database on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private Long commodityId;
    private String dyelot;
    /**
     * BigDecimal, so fractional quantities such as 0.5 are kept exactly.
     */
    private BigDecimal number;
}
