/*
 * Applies a stock change at three levels through MyBatis-Plus UpdateWrapper SQL fragments: the
 * goods-stock row (fact_stock), the batch row (number) and the commodity row (fact_total_stock,
 * sell_total_stock and the cost fields). insert can first create a goods-stock row, then adds the
 * quantity and saves the batch, writing the resulting ids back into the DTO. update shifts
 * existing batch and stock counts by a signed amount. Both finish in subGoods. In the stock and
 * batch steps, a failed save or an update that matches no row throws BusinessException.
 */
package com.lordavel.smdh.modules.goods.stock.store.dao;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.lordavel.smdh.components.core.utils.StringUtils;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.goods.stock.GoodsStock;
import com.lordavel.smdh.entity.goods.stock.GoodsStockBatchno;
import com.lordavel.smdh.modules.goods.service.IGoodsCommodityListService;
import com.lordavel.smdh.modules.goods.stock.service.IGoodsStockBatchnoService;
import com.lordavel.smdh.modules.goods.stock.service.IGoodsStockService;
import com.lordavel.smdh.modules.goods.stock.store.dto.StoreDTO;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 标准店Dao
 */
@Service("standardStoreDao")
public class StandardStoreDao implements StoreDao {

    @Autowired
    @Qualifier("goodsCommodityListService")
    protected IGoodsCommodityListService goodsCommodityListService;

    @Autowired
    @Qualifier("goodsStockService")
    protected IGoodsStockService goodsStockService;

    @Autowired
    @Qualifier("goodsStockBatchnoService")
    protected IGoodsStockBatchnoService goodsStockBatchnoService;

    @Override
    public void insert(StoreDTO storeDTO) {
        Long subGoodsId = storeDTO.getSubGoodsId();
        BigDecimal number = storeDTO.getNumber();
        BigDecimal price = storeDTO.getPrice();
        //No.2 确定是否要初始化商品库存
        GoodsStock goodsStock =  storeDTO.getGoodsStock();
        GoodsStockBatchno goodsBatch = storeDTO.getGoodsBatch();
        // A non-null goodsStock means a new stock row is wanted. After saving it, the row is read
        // back by warehouse and commodity to get its id, because the batch must carry that stock
        // id before it is saved.
        if(goodsStock != null){
            //No.2.1 批次想要保存的时候，是没有stockid的，这里我们需要获取了stockid再进行插入
            if(!goodsStockService.save(goodsStock)){throw new BusinessException();}
            goodsStock = goodsStockService.getGoodsStockByWarehouseAndSubGoods(goodsStock.getWarehouseId().toString(), goodsStock.getCommodityId());
            // When goodsStock is null, the caller must already have put the stock id in goodsBatch
            // (used by the update below) and in the DTO (used by the read-back after the batch
            // save). goodsBatch itself must never be null.
            goodsBatch.setStockId(goodsStock.getId());
            storeDTO.setStockId(goodsStock.getId());
        }

        //No.3 进行入库
        if(!goodsStockService.update(new GoodsStock(),
                new UpdateWrapper<GoodsStock>().setSql("fact_stock = fact_stock + " + number.toString()).eq("id", goodsBatch.getStockId()))){
            // Reached when no goods-stock row has the batch's stock id.
            throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
        }
        if(!goodsStockBatchnoService.save(goodsBatch)){throw new BusinessException();}

        goodsBatch = goodsStockBatchnoService.
                getGoodsStockBatchnoByDyelotAndProductionDate(storeDTO.getStockId(), storeDTO.getDyelot(), storeDTO.getProductionDate());
        // The batch is read back by stock id, dyelot and production date to learn its id, so the
        // caller gets batchId in the DTO.
        storeDTO.setBatchId(goodsBatch.getId());
        // A missing flag means the sale stock is adjusted as well. This default also keeps the
        // Boolean unboxing in subGoods from meeting null.
        if(storeDTO.getSyncSaleStore() == null){
            storeDTO.setSyncSaleStore(Boolean.TRUE);
        }
        subGoods(subGoodsId, number, price, storeDTO.getSyncSaleStore());
    }

    @Override
    public void update(StoreDTO storeDTO) {
        Long subGoodsId = storeDTO.getSubGoodsId();
        BigDecimal number = storeDTO.getNumber();
        BigDecimal price = storeDTO.getPrice();
        Long batchId = storeDTO.getBatchId();
        Long stockId = storeDTO.getStockId();

        //No.1 首先进行库存数量的更新
        if(subGoodsId == null || batchId == null){throw new BusinessException();}
        //No.1.1 首先更新批次的数量
        UpdateWrapper<GoodsStockBatchno> uw1 = new UpdateWrapper();
        // number is signed: positive adds, negative subtracts. Its string form goes straight into
        // the SQL, and a null number throws before any database call.
        uw1.setSql("number = number + " + number.toString());
        if(StringUtils.isNotEmpty(storeDTO.getOperatorId())){
            uw1.set("update_by", storeDTO.getOperatorId());
        }
        uw1.eq("id", batchId);
        // For a decrease the row must hold at least the amount. For example, number -3.5 adds the
        // condition number >= 3.50, so a batch holding 2 matches no row, the update returns false,
        // and STOCK_NOT_ENOUGH is thrown.
        if(number.compareTo(BigDecimal.ZERO) == -1){
            uw1.ge("number", number.negate().setScale(2  , BigDecimal.ROUND_HALF_UP).toString());
        }
        if(!goodsStockBatchnoService.update(new GoodsStockBatchno(), uw1)){throw new BusinessException(ErrorCode.STOCK_NOT_ENOUGH);}
        //No.1.2 更新总库存的数量
        //首先要获取商品库存id
        if(stockId == null){
            GoodsStockBatchno goodsStockBatchnoInDb = goodsStockBatchnoService.getById(batchId);
            stockId = goodsStockBatchnoInDb.getStockId();
        }

        UpdateWrapper<GoodsStock> uw2 = new UpdateWrapper();
        uw2.setSql("fact_stock = fact_stock + " + number.toString());
        if(StringUtils.isNotEmpty(storeDTO.getOperatorId())){
            uw2.set("update_by", storeDTO.getOperatorId());
        }
        uw2.eq("id", stockId);
        if(number.compareTo(BigDecimal.ZERO) == -1){
            uw2.ge("fact_stock", number.negate().setScale(2  , BigDecimal.ROUND_HALF_UP).toString());
        }
        // Same guard as for the batch, applied to fact_stock.
        if(!goodsStockService.update(new GoodsStock(), uw2)){throw new BusinessException(ErrorCode.STOCK_NOT_ENOUGH);}
        //No.2更新商品数量
        if(storeDTO.getSyncSaleStore() == null){
            storeDTO.setSyncSaleStore(Boolean.TRUE);
        }
        subGoods(subGoodsId, number, price, storeDTO.getSyncSaleStore());
    }

    /**
     * 更新商品的总数量、销售数量、总成本
     */
    private void subGoods(Long subGoodsId, BigDecimal number, BigDecimal price, Boolean syncSaleStore){
        // The SET fragments are appended in order. MySQL evaluates single-table assignments left
        // to right, each seeing the values already assigned, so the order of these lines decides
        // the result.
        UpdateWrapper<GoodsCommodityList> uw = new UpdateWrapper();

        // Resets cost_total_money to the stock before this change times the current cost_price, so
        // the additions below start from a consistent total.
        uw.setSql("cost_total_money = fact_total_stock * cost_price");
        uw.setSql("fact_total_stock = fact_total_stock + " + number.toString());
        if(syncSaleStore){
            uw.setSql("sell_total_stock = sell_total_stock + " + number.toString());
        }
        if(price == null){
            // Without a price, the change is valued at the current cost_price and the unit cost
            // stays the same.
            uw.setSql("cost_total_money = cost_total_money + cost_price * " + number.toString());
        }else{
            uw.setSql("cost_total_money = cost_total_money + " + number.multiply(price).toString());
            // Re-averages the unit cost from the new totals. For example, stock 10 at cost 5 gives
            // a total of 50; adding 10 at price 8 gives a total of 130 and stock 20, so cost_price
            // becomes 6.5. If the new stock is 0, the old cost_price is kept.
            uw.setSql("cost_price = if(fact_total_stock = 0,cost_price,cost_total_money / fact_total_stock)");
        }
        uw.eq("id", subGoodsId);
        if(number.compareTo(BigDecimal.ZERO) == -1){
            uw.ge("fact_total_stock", number.negate().setScale(2  , BigDecimal.ROUND_HALF_UP).toString());
        }
        // Unlike the stock and batch steps, this result is not checked. When the guard rejects a
        // decrease, the commodity row stays unchanged and no exception is raised.
        goodsCommodityListService.update(new GoodsCommodityList(), uw);
    }
}
