/*
 * Carries the parameters of one stock change to StoreDao implementations. Lombok @Data generates
 * the accessors and equals/hashCode, and the chained setters return this. StandardStoreDao reads
 * number, price, the ids, operatorId and syncSaleStore. During insert it also writes stockId,
 * batchId and syncSaleStore back, so the caller sees the ids that were created.
 */
package com.lordavel.smdh.modules.goods.stock.store.dto;

import com.lordavel.smdh.entity.goods.stock.GoodsStock;
import com.lordavel.smdh.entity.goods.stock.GoodsStockBatchno;
import lombok.Data;
import lombok.experimental.Accessors;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 商品库存操作的传参DTO
 */
@Data
@Accessors(chain = true)
public class StoreDTO {
    /**
     * 企业编号
     */
    private String enterpriseId;
    /**
     * 商品ID，必需
     */
    private Long subGoodsId;
    /**
     * 商品批次
     */
    private Long batchId;

    /**
     * 仓库ID
     */
    private Integer warehouseId;
    /**
     * 货位编号
     */
    private String putinLocation;
    /**
     * 缸号
     */
    private String dyelot;
    /**
     * 生产日期
     */
    private Date productionDate;
    /**
     * 商品库存ID
     */
    private Long stockId;
    /**
     * 库存变动数量
     */
    private BigDecimal number;
    /**
     * Unit price of this change. When it is null, cost totals move at the current cost_price;
     * otherwise number times price is added and cost_price is re-averaged.
     */
    private BigDecimal price;
    /**
     * 是否同步销售库存
     * 默认是
     */
    private Boolean syncSaleStore;
    /**
     * 为空则不会新建stock
     */
    private GoodsStock goodsStock;
    /**
     * 商品批次参数
     * 入库时必须要有
     */
    private GoodsStockBatchno goodsBatch;
    /**
     * 操作人ID
     */
    private String operatorId;
    /**
     * 操作时间
     */
    private Date operatorDate;
    /**
     * 商品ID
     */
    private Long goodsId;

    /**
     * Overrides the Lombok-generated toString and prints only seven fields, leaving out the nested
     * entities, the enterprise and the operator.
     */
    @Override
    public String toString() {
        return "StoreDTO{" +
                "subGoodsId=" + subGoodsId +
                ", warehouseId=" + warehouseId +
                ", batchId=" + batchId +
                ", dyelot='" + dyelot + '\'' +
                ", productionDate=" + productionDate +
                ", number=" + number +
                ", price=" + price +
                '}';
    }
}
