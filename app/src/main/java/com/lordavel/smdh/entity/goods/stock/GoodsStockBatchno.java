/*
 * Maps a stock batch row with its quantity, price, total amount and storage location.
 */
package com.lordavel.smdh.entity.goods.stock;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 库存批次（批号 + 生产日期）
 */
@Data
@TableName("pf_goods_stock_batchno")
public class GoodsStockBatchno implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    public GoodsStockBatchno() {
    }

    /**
     * Sets only dyelot and startTime, the pair that identifies a batch; quantities, money and ids
     * stay null.
     */
    public GoodsStockBatchno(String dyelot, Date startTime) {
        this.dyelot = dyelot;
        this.startTime = startTime;
    }

    private Long stockId;
    private String dyelot;
    private Date startTime;
    private BigDecimal number;
    private BigDecimal price;
    private BigDecimal totalMoney;
    private String putinLocation;
    private String enterpriseId;
    private Integer createBy;
    private Date createDate;
    private Integer updateBy;
    private Date updateDate;
    private String delFlag;
}
