/*
 * Implements StoreDao with insert and update methods that do nothing, so no stock or goods data
 * changes.
 */
package com.lordavel.smdh.modules.goods.stock.store.dao;

import com.lordavel.smdh.modules.goods.stock.store.dto.StoreDTO;

/**
 * 单体店Dao
 */
public class SingleStoreDao implements StoreDao {

    @Override
    public void insert(StoreDTO storeDTO) {
    }

    @Override
    public void update(StoreDTO storeDTO) {

    }
}
