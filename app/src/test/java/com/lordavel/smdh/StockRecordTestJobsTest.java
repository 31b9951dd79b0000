/*
 * Checks the stock record test service's filtered paging and cancel against pf_stock_record_test.
 * Rows inserted for one enterprise are filtered first by commodity and then by state, and cancel
 * sets a row's state to 0.
 */
package com.lordavel.smdh;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.lordavel.smdh.entity.goods.stock.StockRecordTest;
import com.lordavel.smdh.modules.goods.stock.service.IStockRecordTestService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.concurrent.ThreadLocalRandom;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * 123 stock record tests (pf_stock_record_test): the filtered page and cancel (state 0).
 */
class StockRecordTestJobsTest extends ProviderTestSupport {

    @Autowired
    private IStockRecordTestService stockRecordTestService;

    @Test
    void recordsArePagedByFilterAndCancelled() {
        String ent = String.valueOf(ThreadLocalRandom.current().nextInt(100_000_000, 999_999_999));
        long id = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);
        String sql = "insert into pf_stock_record_test (id, enterprise_id, commodity_id, bills_type, number, create_date) values (?, ?, ?, ?, 2, now())";
        // Two rows for commodity 11 and one for commodity 12, so the commodity filter must return
        // exactly id and id + 1, whatever their bills type.
        jdbc.update(sql, id, ent, 11, 7);
        jdbc.update(sql, id + 1, ent, 11, 1);
        jdbc.update(sql, id + 2, ent, 12, 7);

        StockRecordTest filter = new StockRecordTest();
        filter.setEnterpriseId(ent);
        filter.setCommodityId(11L);
        IPage<StockRecordTest> page = stockRecordTestService.pageList(new Page<>(1, 10), filter);
        assertThat(page.getTotal()).isEqualTo(2);
        assertThat(page.getRecords()).extracting(StockRecordTest::getId).containsExactlyInAnyOrder(id, id + 1);

        assertThat(stockRecordTestService.cancel(id)).isTrue();
        assertThat(jdbc.queryForObject("select state from pf_stock_record_test where id = ?", Integer.class, id)).isZero();
        // The rows were inserted without a state, so id + 1 matching state 1 relies on the column
        // default; id drops out after its cancel.
        filter.setState(1);
        assertThat(stockRecordTestService.pageList(new Page<>(1, 10), filter).getRecords())
                .extracting(StockRecordTest::getId).containsExactly(id + 1);
    }
}
