/*
 * Holds one warehouse stock-in line of a procurement item: goods, batch, warehouse, location and
 * quantity with price. Unlike the mapped procurement entities, it has no @TableName or @TableId.
 */
package com.lordavel.smdh.entity.procurement;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 采购入库条目的入库明细（仓库、批次、数量）
 */
@Data
public class ProcurementPutinStockDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private String detailId;
    private String stockRecordId;
    /**
     * BigDecimal keeps fractional quantities exact; compare with compareTo, since equals also
     * checks scale (1.0 versus 1.00).
     */
    private BigDecimal number;
    private Long subGoodsId;
    private Long batchId;
    private Integer warehouseId;
    private String warehouse;
    private String putinLocation;
    private String dyelot;
    private Date productionDate;
    private Long stockId;
    private BigDecimal price;
    private Long goodsId;
}
