/*
 * Contract for applying one StoreDTO stock change: insert records new stock, update adjusts
 * existing batches.
 */
package com.lordavel.smdh.modules.goods.stock.store.dao;

import com.lordavel.smdh.modules.goods.stock.store.dto.StoreDTO;

/**
 * 商品库存更新DAO 用于更新商品库存
 */
public interface StoreDao {

    void insert(StoreDTO storeDTO);

    void update(StoreDTO storeDTO);
}
