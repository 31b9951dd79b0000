/*
 * Implements the Storable contract for single-specification mode; both methods have empty bodies
 * and return without changing stock or records.
 */
package com.lordavel.smdh.modules.goods.stock.store;

import com.lordavel.smdh.entity.goods.stock.StockRecord;
import com.lordavel.smdh.modules.goods.stock.store.dto.StoreDTO;

/**
 * 单规格管理模式
 */
public class SingleStoreManager implements Storable {

    @Override
    public void storeIn(StoreDTO store, StockRecord stockRecord) {

    }

    @Override
    public void storeOut(StoreDTO store, StockRecord stockRecord) {

    }

}
