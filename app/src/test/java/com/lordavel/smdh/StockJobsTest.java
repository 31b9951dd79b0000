/*
 * Runs the stock manager's storeIn and storeOut against a random enterprise and SKU. It reads the
 * three quantities they keep in step: the batch row, the stock row joined to it, and the SKU's
 * total. The test seeds only the SKU row; storeIn creates the batch and stock rows itself. When
 * storeOut fails, all three levels must stay as they were.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.modules.goods.stock.store.StandardStoreManager;
import com.lordavel.smdh.modules.goods.stock.store.dto.StoreDTO;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * The stock managers other modules call (StandardStoreManager.storeIn/storeOut over StandardStoreDao).
 */
class StockJobsTest extends ProviderTestSupport {

    @Autowired
    private StandardStoreManager standardStoreManager;

    /**
     * The quantity is built from a string so BigDecimal stays exact; every call uses price 2.5,
     * operator "5" and syncSaleStore false.
     */
    private StoreDTO store(String ent, long sku, Integer warehouseId, Long batchId, String number) {
        StoreDTO store = new StoreDTO();
        store.setEnterpriseId(ent);
        store.setSubGoodsId(sku);
        store.setWarehouseId(warehouseId);
        store.setBatchId(batchId);
        store.setNumber(new BigDecimal(number));
        store.setPrice(new BigDecimal("2.5"));
        store.setSyncSaleStore(false);
        store.setOperatorId("5");
        store.setOperatorDate(new java.util.Date());
        return store;
    }

    /**
     * Returns {batch quantity, stock fact_stock, SKU fact_total_stock}; each query expects exactly
     * one row.
     */
    private BigDecimal[] levels(long sku, long batchId) {
        return new BigDecimal[]{
                jdbc.queryForObject("select number from pf_goods_stock_batchno where id = ?", BigDecimal.class, batchId),
                jdbc.queryForObject("select s.fact_stock from pf_goods_stock s join pf_goods_stock_batchno b on b.stock_id = s.id where b.id = ?", BigDecimal.class, batchId),
                jdbc.queryForObject("select fact_total_stock from pf_goods_commodity_list where id = ?", BigDecimal.class, sku)};
    }

    @Test
    void storeInThenOutMovesBatchStockAndSku() {
        String ent = String.valueOf(ThreadLocalRandom.current().nextInt(100_000_000, 999_999_999));
        long sku = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);
        jdbc.update("insert into pf_goods_commodity_list (id, goods_id, enterprise_id) values (?, 1, ?)", sku, ent);

        // No batch id is given, so storeIn creates a default batch; the query below expects
        // exactly one batch for this enterprise.
        standardStoreManager.storeIn(store(ent, sku, 1, null, "4"), null);

        Map<String, Object> batch = jdbc.queryForMap("select b.id, b.dyelot from pf_goods_stock_batchno b where b.enterprise_id = ?", ent);
        long batchId = ((Number) batch.get("id")).longValue();
        assertThat(batch.get("dyelot")).isEqualTo("默认批次");
        // Storing 4 in moves all three levels to 4 and sets the SKU cost price to the entry price.
        assertThat(levels(sku, batchId)).extracting(BigDecimal::intValue).containsExactly(4, 4, 4);
        assertThat(jdbc.queryForObject("select cost_price from pf_goods_commodity_list where id = ?", BigDecimal.class, sku))
                .isEqualByComparingTo("2.5");

        // Out by batch only, with no warehouse: 4 − 3 leaves 1 at each level.
        standardStoreManager.storeOut(store(ent, sku, null, batchId, "3"), null);
        assertThat(levels(sku, batchId)).extracting(BigDecimal::intValue).containsExactly(1, 1, 1);

        // more than the batch holds: STOCK_NOT_ENOUGH, nothing changes
        assertThatThrownBy(() -> standardStoreManager.storeOut(store(ent, sku, null, batchId, "5"), null))
                .isInstanceOfSatisfying(BusinessException.class, e -> assertThat(e.getErrorCode().getMessage()).isEqualTo(ErrorCode.STOCK_NOT_ENOUGH.getMessage()));
        assertThat(levels(sku, batchId)).extracting(BigDecimal::intValue).containsExactly(1, 1, 1);

        // the batch holds enough but the stock row doesn't: the batch change is rolled back
        jdbc.update("update pf_goods_stock_batchno set number = 10 where id = ?", batchId);
        assertThatThrownBy(() -> standardStoreManager.storeOut(store(ent, sku, null, batchId, "5"), null))
                .isInstanceOf(BusinessException.class);
        assertThat(levels(sku, batchId)).extracting(BigDecimal::intValue).containsExactly(10, 1, 1);
    }
}
