/*
 * Holds one stock-out row of pf_order_stock, tied to an order by orderTime and orderNumber and to
 * stock by stockId and batchId. Setters are chained and return this, so a row can start from the
 * short constructor and be filled in one expression.
 */
package com.lordavel.smdh.entity.order;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;
import com.lordavel.smdh.entity.goods.stock.GoodsStockBatchno;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 订单备货（出库）记录
 */
@Data
@NoArgsConstructor
@Accessors(chain = true)
@TableName("pf_order_stock")
public class OrderStock implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderTime;
    private String orderNumber;
    /**
     * Caller-assigned key: MyBatis-Plus writes whatever value is set, so it must be filled before
     * insert.
     */
    @TableId(value = "order_stock_id", type = IdType.INPUT)
    private Long orderStockId;
    private Long objectId;
    private Long commodityId;
    private Long stockId;
    private Long batchId;
    private String warehouseId;
    private String customerId;
    private String holderId;
    private BigDecimal stockNum;
    private Long stockMilli;
    private BigDecimal price;
    private BigDecimal costPrice;
    private Integer status;
    private String enterpriseId;
    private Integer delFlag;
    /**
     * Not a column, so MyBatis-Plus leaves it out of generated SQL; it stays null after loading
     * unless code attaches a batch.
     */
    @TableField(exist = false)
    private GoodsStockBatchno goodsStockBatchno;

    /**
     * Parameter order differs from field order, and stockMilli, orderStockId and orderTime are
     * three adjacent Longs, so swapped arguments still compile.
     */
    public OrderStock(String enterpriseId, Long stockMilli, Long orderStockId, Long orderTime, Long objectId) {
        this.enterpriseId = enterpriseId;
        this.stockMilli = stockMilli;
        this.orderStockId = orderStockId;
        this.orderTime = orderTime;
        this.objectId = objectId;
    }
}
