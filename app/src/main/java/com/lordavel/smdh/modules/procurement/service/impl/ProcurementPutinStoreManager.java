/*
 * Books purchase stock movements and then adjusts the batch cost, the goods totals and the SKU
 * location list. The isRefund flag is fixed at construction and applies to every call on the
 * instance. storeIn and storeOut both skip everything when the quantity is zero. Otherwise they
 * delegate to StandardStoreManager first and then run differenceUpdate. differenceUpdate rewrites
 * the batch price and total, bumps either the put-in or the put-out totals, and merges the put-in
 * location into the SKU's comma-separated location string.
 */
package com.lordavel.smdh.modules.procurement.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.lordavel.smdh.components.core.utils.StringUtils;
import com.lordavel.smdh.components.core.utils.time.SpringBootBeansUtil;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.goods.stock.GoodsStockBatchno;
import com.lordavel.smdh.entity.goods.stock.StockRecord;
import com.lordavel.smdh.modules.goods.service.IGoodsCommodityListService;
import com.lordavel.smdh.modules.goods.stock.service.IGoodsStockBatchnoService;
import com.lordavel.smdh.modules.goods.stock.store.StandardStoreManager;
import com.lordavel.smdh.modules.goods.stock.store.Storable;
import com.lordavel.smdh.modules.goods.stock.store.dto.StoreDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * Describe:采购入库、退货出库管理类
 */
public class ProcurementPutinStoreManager implements Storable {
    /**
     * Shared stock engine; each movement goes through it before the cost and total adjustments
     * here.
     */
    @Autowired
    StandardStoreManager standardStoreManager;
    @Autowired
    IGoodsCommodityListService goodsCommodityListService;

    @Autowired
    IGoodsStockBatchnoService goodsStockBatchnoService;

    /**
     * When true, the batch keeps its stored price and the put-out totals are incremented. When
     * false, a weighted average price is computed and the put-in totals are incremented.
     */
    private boolean isRefund;

    //true 退货修改为原始批次成本 ； false 采购入库正常计算平均成本

    public ProcurementPutinStoreManager(boolean isRefund) {
        // Spring does not autowire an object created with new, so the three collaborators are
        // looked up from the application context here.
        this.standardStoreManager = SpringBootBeansUtil.getBean(StandardStoreManager.class);
        this.goodsCommodityListService = SpringBootBeansUtil.getBean(IGoodsCommodityListService.class);
        this.goodsStockBatchnoService = SpringBootBeansUtil.getBean(IGoodsStockBatchnoService.class);
        this.isRefund = isRefund;
    }

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void storeIn(StoreDTO store, StockRecord stockRecord) {
        // A zero quantity leaves stock, batch cost, totals and locations all untouched.
        if (store.getNumber().compareTo(BigDecimal.ZERO) != 0) {
            //为空时使用默认批次
            if (StringUtils.isEmpty(store.getDyelot())) {
                // When no batch label is given, a fixed default label is set on the DTO and copied
                // into the record's batch number before the stock engine sees either.
                store.setDyelot("默认批次");
                stockRecord.setBatchNo(store.getDyelot());
            }
            // differenceUpdate runs after the engine call, so it reads the batch row as the engine
            // left it.
            standardStoreManager.storeIn(store, stockRecord);
            differenceUpdate(store);
        }
    }

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void storeOut(StoreDTO store, StockRecord stockRecord) {
        if (store.getNumber().compareTo(BigDecimal.ZERO) != 0) {
            standardStoreManager.storeOut(store, stockRecord);
            differenceUpdate(store);
        }
    }

    /**
     * Describe:差异化操作
     *
     * @param store
     */
    private void differenceUpdate(StoreDTO store) {
        //更新批次成本
        if (store.getBatchId() != null) {
            // With no batch id, the whole cost block is skipped, but the totals and location
            // updates below still run.
            GoodsStockBatchno stockBatchno = goodsStockBatchnoService.getById(store.getBatchId());
            // oldNumber is the stored batch quantity minus this movement's quantity, rounded to 2
            // places. For example, stored 15 and movement 5 give oldNumber 10.
            BigDecimal oldNumber = stockBatchno.getNumber().add((store.getNumber().negate()).setScale(2, BigDecimal.ROUND_HALF_UP));
            BigDecimal oldPrice = stockBatchno.getPrice();
            BigDecimal newNumber = store.getNumber();
            BigDecimal avgPrice = BigDecimal.ZERO;
            if (isRefund) {
                //退货出库修改均价时加回现批次原价 oldPrice
                avgPrice = oldPrice;
            } else {
                //初始 oldNumber == 0 则均价 = currentPrice
                //计算新的批次均价：（原批次数量*原成本+现入库数量*现入库成本）/（原批次数量+现入库数量）
                if (oldNumber.add(newNumber).compareTo(BigDecimal.ZERO) > 0 && oldNumber.compareTo(BigDecimal.ZERO) == 1) {
                    // Weighted average at 16 decimals. With oldNumber 10 at price 10 and newNumber
                    // 5 at price 16: (100 + 80) / 15 = 12.
                    avgPrice = oldNumber.multiply(oldPrice).add(newNumber.multiply(store.getPrice()))
                            .divide(oldNumber.add(newNumber), 16, BigDecimal.ROUND_HALF_UP);
                } else {
                    // Used when oldNumber is zero or negative, or when the combined quantity is
                    // not positive. The incoming price then becomes the batch price outright.
                    avgPrice = store.getPrice();
                }
            }
            stockBatchno.setPrice(avgPrice);
            // The total is the price times oldNumber plus newNumber; in the example above, 12 × 15
            // = 180.
            stockBatchno.setTotalMoney(avgPrice.multiply(oldNumber.add(newNumber)));
            goodsStockBatchnoService.updateById(stockBatchno);
        }
        //更新商品总出入库数量金额
        subGoods(store.getSubGoodsId(), store.getNumber(), store.getPrice());
        //更新sku仓位位置信息
        if (StringUtils.isNotEmpty(store.getPutinLocation())) {
            Set<String> oldLocation;
            //更新商品仓位
            GoodsCommodityList sku = goodsCommodityListService.getById(store.getSubGoodsId());
            // Splits the stored locations on commas into a set, so repeated entries collapse into
            // one.
            if (StringUtils.isNotEmpty(sku.getSpecLocation())) {
                oldLocation = Arrays.asList(sku.getSpecLocation().split(",")).stream().filter(Objects::nonNull).collect(Collectors.toSet());
            } else {
                oldLocation = new HashSet<>();
            }
            //加回现仓位
            oldLocation.add(store.getPutinLocation());
            // The set has no defined order, so the rebuilt string may list locations in a
            // different order than before.
            List<String> newLocation = new ArrayList<>(oldLocation);
            StringBuilder locationStr = new StringBuilder();
            // Joins the locations back with commas, with no trailing separator.
            for (int i = 0; i < newLocation.size(); i++) {
                locationStr.append(newLocation.get(i));
                if (i < newLocation.size() - 1) {
                    locationStr.append(",");
                }
            }
            sku.setSpecLocation(locationStr.toString());
            goodsCommodityListService.updateById(sku);
        }
    }

    private void subGoods(Long subGoodsId, BigDecimal number, BigDecimal price) {
        UpdateWrapper<GoodsCommodityList> uw = new UpdateWrapper<>();
        if (isRefund) {
            // The quantity and the amount (quantity × price) are appended as SQL increments, so
            // the column is raised in the database rather than overwritten from a read value.
            uw.setSql("total_putout_num = total_putout_num +" + number.toString());
            uw.setSql("total_putout_money = total_putout_money + " + number.multiply(price).toString());
        } else {
            uw.setSql("total_putin_num = total_putin_num +" + number.toString());
            uw.setSql("total_putin_money = total_putin_money + " + number.multiply(price).toString());
        }
        uw.eq("id", subGoodsId);
        goodsCommodityListService.update(new GoodsCommodityList(), uw);
    }
}
