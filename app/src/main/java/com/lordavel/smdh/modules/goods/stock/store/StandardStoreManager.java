/*
 * Adds and removes stock for standard-specification goods, with both methods marked transactional.
 * storeIn resolves the target batch in one of three ways: a batch id already on the StoreDTO, an
 * existing batch matched by dyelot and production date under the warehouse's stock row, or a new
 * batch, with a new stock row too when none exists. It then hands the prepared DTO to
 * StandardStoreDao update or insert. storeOut negates the quantity and always goes through update.
 * Both methods then persist the optional StockRecord and throw BusinessException if saving reports
 * failure.
 */
package com.lordavel.smdh.modules.goods.stock.store;

import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.goods.stock.GoodsStock;
import com.lordavel.smdh.entity.goods.stock.GoodsStockBatchno;
import com.lordavel.smdh.entity.goods.stock.StockRecord;
import com.lordavel.smdh.modules.goods.stock.service.IGoodsStockBatchnoService;
import com.lordavel.smdh.modules.goods.stock.service.IGoodsStockService;
import com.lordavel.smdh.modules.goods.stock.service.IStockRecordService;
import com.lordavel.smdh.modules.goods.stock.store.dao.StandardStoreDao;
import com.lordavel.smdh.modules.goods.stock.store.dto.StoreDTO;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 标准规格管理模式
 */
@Service("standardStoreManager")
public class StandardStoreManager implements Storable {

    /**
     * 商品库存
     */
    @Autowired
    @Qualifier("goodsStockService")
    IGoodsStockService goodsStockService;

    /**
     * 商品库存批次
     */
    @Autowired
    @Qualifier("goodsStockBatchnoService")
    IGoodsStockBatchnoService goodsStockBatchnoService;

    /**
     * 商品出入库
     */
    @Autowired
    @Qualifier("stockRecordService")
    protected IStockRecordService stockRecordService;

    /**
     * Performs the actual writes; update and insert read the ids and entities placed on the
     * StoreDTO by the branches below.
     */
    @Autowired
    @Qualifier("standardStoreDao")
    private StandardStoreDao standardStoreDao;

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void storeIn(StoreDTO store, StockRecord stockRecord) {
        Long subGoodsId = store.getSubGoodsId();
        BigDecimal number = store.getNumber();
        String dyelot = store.getDyelot();
        Date productionDate = store.getProductionDate();
        // 规格ID为空，添加失败
        if (subGoodsId == null) {
            // A missing sub-goods id raises NEED_WAREHOUSE, the same code used for a missing
            // warehouse.
            throw new BusinessException(ErrorCode.NEED_WAREHOUSE);
        }

        // 如果指定了批次记录，直接更新库存
        if (store.getBatchId() != null) {
            // When the caller supplies a batch id, the warehouse check and stock lookup are
            // skipped entirely.
            standardStoreDao.update(store);
        } else {
            // 先判断仓库是否为空
            if (store.getWarehouseId() == null) {
                throw new BusinessException(ErrorCode.NEED_WAREHOUSE);
            } else {
                // 查看这个商品在当前仓库中是否存在
                GoodsStock goodsStockInDb = goodsStockService.getGoodsStockByWarehouseAndSubGoods(
                        store.getWarehouseId().toString(), subGoodsId.toString());
                // 这个子商品在一个仓库中只存在一条记录
                if (goodsStockInDb != null) {
                    // 指定ID，方便子表掉库存调用
                    store.setStockId(goodsStockInDb.getId());
                    // 按批次号和生产日期查询已有批次
                    GoodsStockBatchno batchInDb = goodsStockBatchnoService.getGoodsStockBatchnoByDyelotAndProductionDate(
                            goodsStockInDb.getId(), dyelot, productionDate);
                    // 批次已存在，直接更新该批次库存
                    if (batchInDb != null) {
                        // Putting the found id on the DTO makes this path the same as a
                        // caller-supplied batchId.
                        store.setBatchId(batchInDb.getId());
                        standardStoreDao.update(store);
                    }
                    // 库存存在但不存在批次,添加库存批次并且更新现有库存
                    else {
                        // The default label only names the new batch; the lookup above was done
                        // with the original dyelot value.
                        if(dyelot == null){
                            dyelot = "默认批次";
                        }
                        // 根据规格及其数据,已经预先创建好，仅仅向指定库存新增批次
                        GoodsStockBatchno batch = new GoodsStockBatchno(dyelot, productionDate);
                        batch.setEnterpriseId(store.getEnterpriseId());
                        batch.setNumber(number);
                        batch.setStockId(goodsStockInDb.getId());
                        // The operator id is passed through Integer.valueOf for both the create
                        // and update audit fields.
                        batch.setCreateBy(Integer.valueOf(store.getOperatorId()));
                        batch.setCreateDate(store.getOperatorDate());
                        batch.setUpdateBy(Integer.valueOf(store.getOperatorId()));
                        batch.setUpdateDate(store.getOperatorDate());
                        // goodsStock stays unset on this path because the stock row exists; its id
                        // is already on the DTO and the batch.
                        store.setGoodsBatch(batch);
                        standardStoreDao.insert(store);
                    }
                }
                // 库存记录不存在,新增批次与新增库存
                else {
                    if(dyelot == null){
                        dyelot = "默认批次";
                    }
                    // 根据规格及其数据
                    GoodsStock goodsStock = new GoodsStock();
                    goodsStock.setEnterpriseId(store.getEnterpriseId());
                    goodsStock.setCommodityId(subGoodsId.toString());
                    goodsStock.setWarehouseId(store.getWarehouseId());
                    // A new stock row starts at zero; the incoming quantity is carried only by the
                    // batch's number.
                    goodsStock.setFactStock(BigDecimal.ZERO);
                    goodsStock.setCreateBy(Integer.valueOf(store.getOperatorId()));
                    goodsStock.setCreateDate(store.getOperatorDate());
                    goodsStock.setUpdateBy(Integer.valueOf(store.getOperatorId()));
                    goodsStock.setUpdateDate(store.getOperatorDate());
                    goodsStock.setGoodsId(store.getGoodsId());
                    // No stockId is set on this batch because the stock row has no id yet; insert
                    // receives both entities together.
                    GoodsStockBatchno batch = new GoodsStockBatchno(dyelot, productionDate);
                    batch.setEnterpriseId(store.getEnterpriseId());
                    batch.setNumber(number);
                    batch.setCreateBy(Integer.valueOf(store.getOperatorId()));
                    batch.setCreateDate(store.getOperatorDate());
                    batch.setUpdateBy(Integer.valueOf(store.getOperatorId()));
                    batch.setUpdateDate(store.getOperatorDate());
                    store.setGoodsStock(goodsStock);
                    store.setGoodsBatch(batch);
                    standardStoreDao.insert(store);
                }
            }
        }
        // 更新其它表记录出入库记录
        if (stockRecord != null && !stockRecordService.save(stockRecord)) {
            // A null record skips this step; a false result from save is reported as
            // BUSINESS_UNKNOWN_ERROR after the stock change was already issued.
            throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
        }
    }

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void storeOut(StoreDTO store, StockRecord stockRecord) {
        Long subGoodsId = store.getSubGoodsId();
        // 规格ID为空，添加失败
        if (subGoodsId == null) {
            throw new BusinessException(ErrorCode.NEED_WAREHOUSE);
        }
        // A null number would fail at negate below.
        BigDecimal number = store.getNumber();
        // 负数处理
        number = number.negate().setScale(2, BigDecimal.ROUND_HALF_UP);
        // The negated value is written back into the caller's DTO so that the shared update path
        // subtracts.
        store.setNumber(number);
        // 更新库存
        standardStoreDao.update(store);
        // 更新出入库历史纪录
        if (stockRecord != null && !stockRecordService.saveOrUpdate(stockRecord)) {
            // Unlike storeIn, this uses saveOrUpdate, and a false result raises VERSION_EXCEPTION.
            throw new BusinessException(ErrorCode.VERSION_EXCEPTION);
        }
    }
}
