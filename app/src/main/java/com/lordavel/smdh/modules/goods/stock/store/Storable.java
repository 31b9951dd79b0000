/*
 * Declares the inbound and outbound stock operations that each specification mode implements, both
 * taking a StoreDTO and a StockRecord.
 */
package com.lordavel.smdh.modules.goods.stock.store;

import com.lordavel.smdh.entity.goods.stock.StockRecord;
import com.lordavel.smdh.modules.goods.stock.store.dto.StoreDTO;

/**
 * 商品存储接口，需要不同规格模式实现
 */
public interface Storable {

    void storeIn(StoreDTO store, StockRecord stockRecord);

    void storeOut(StoreDTO store, StockRecord stockRecord);

}
