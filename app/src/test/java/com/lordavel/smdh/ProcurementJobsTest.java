/*
 * Drives the procurement put-in provider end to end over Dubbo and checks each effect by reading
 * tables directly through jdbc. Each test registers a fresh enterprise, takes the supplier that
 * registration left for it, and creates a purchase bill through the provider. It then calls
 * update, delete, stock-in, payment or their reverses, and asserts row counts, states and money
 * columns after each call. The helpers bill, edit and stock build requests, and totals reads back
 * four running figures. The tests share nothing but the database, and each works on its own newly
 * registered enterprise.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.dubbo.provider.api.enterprise.EnterpriseProvider;
import com.lordavel.smdh.dubbo.provider.api.procurement.ProcurementPutinServiceProvider;
import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinDetailsInfo;
import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinInfo;
import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinPayRequest;
import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinPayReverseRequest;
import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinRequest;
import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinStockDetailInfo;
import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinStockRequest;
import com.lordavel.smdh.entity.vo.procurement.result.ProcurementPutinPayRtn;
import com.lordavel.smdh.modules.supplier.service.ISupplierService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * ProcurementPutinServiceProvider over Dubbo, on an enterprise made by registration (its default
 * supplier, supplier report row and enterprise report row).
 */
class ProcurementJobsTest extends ProviderTestSupport {

    /**
     * Used only to create a second supplier and its history report row, so that a bill can be
     * moved between suppliers.
     */
    @Autowired
    private ISupplierService supplierService;

    /**
     * Registers through the enterprise provider with a random mobile and returns the company id
     * stored against that login; queryForObject throws unless exactly one user row matches.
     */
    private String enterprise() {
        String mobile = randomMobile("1391");
        assertThat(dubbo(EnterpriseProvider.class, null).register(mobile, "pw")).isEqualTo("ok");
        return jdbc.queryForObject("select company_id from pf_enterprise_user where login_name = ?", String.class, mobile);
    }

    /**
     * Returns the id of the enterprise's only supplier row; queryForObject throws if a second
     * supplier exists, so this must run before initialSupplier adds one.
     */
    private long supplier(String ent) {
        return jdbc.queryForObject("select id from pf_supplier where enterprise_id = ?", Long.class, ent);
    }

    /**
     * Builds a create request with one detail line of ten units of the given SKU and nothing put
     * in yet; the bill number is CG followed by nanoTime, which keeps numbers apart across calls.
     */
    private ProcurementPutinRequest bill(String ent, long supplierId, String money, long sku) {
        ProcurementPutinInfo info = new ProcurementPutinInfo();
        info.setBillsNumber("CG" + System.nanoTime());
        info.setSupplierId(supplierId);
        info.setBillsMoney(new BigDecimal(money));
        // The total quantity matches the line's ten units; money and SKU are the only values the
        // tests vary.
        info.setTotalNum(BigDecimal.TEN);
        info.setInvoiceType(0);
        ProcurementPutinDetailsInfo line = new ProcurementPutinDetailsInfo();
        line.setCommodityId(sku);
        line.setNumber(BigDecimal.TEN);
        line.setPutInNumber(BigDecimal.ZERO);
        ProcurementPutinRequest request = new ProcurementPutinRequest();
        request.setEnterpriseId(ent);
        // createBy is a string here, while the stock and payment requests take the operator as an
        // int.
        request.setCreateBy("5");
        request.setProcurementPutin(info);
        request.setProcurementPutinDetailsList(Collections.singletonList(line));
        return request;
    }

    /** The stored bill id/number edited to 150 of SKU 3002 from the given supplier. */
    private ProcurementPutinRequest edit(String ent, long supplierId, Long id, Object billsNumber) {
        ProcurementPutinRequest update = bill(ent, supplierId, "150", 3002L);
        update.getProcurementPutin().setId(id);
        update.getProcurementPutin().setBillsNumber((String) billsNumber);
        update.setUpdateBy("5");
        return update;
    }

    /**
     * Returns four figures in a fixed order: the supplier's put-in count and money from
     * pf_supplier, its total purchase from the supplier history report, and the enterprise's
     * supplier debt. For example, after one bill of 100 they read 1, 100, 100, 100.
     */
    private BigDecimal[] totals(String ent, long supplierId) {
        Map<String, Object> s = jdbc.queryForMap("select purchase_putin_num, purchase_putin_money from pf_supplier where id = ?", supplierId);
        // The count is parsed from its string form so whatever numeric type the row map holds
        // becomes a BigDecimal; the money column is cast directly.
        return new BigDecimal[]{new BigDecimal(s.get("purchase_putin_num").toString()), (BigDecimal) s.get("purchase_putin_money"),
                jdbc.queryForObject("select total_purchase from pf_report_supplier_history where enterprise_id = ? and supplier_id = ?", BigDecimal.class, ent, supplierId),
                jdbc.queryForObject("select supplier_debt from pf_report_enterprise_history where enterprise_id = ?", BigDecimal.class, ent)};
    }

    @Test
    void createUpdateAndDeleteABillMoveAndRestoreTheSupplierTotals() {
        // Every test in this class asks for version 1.3 of the provider.
        ProcurementPutinServiceProvider provider = dubbo(ProcurementPutinServiceProvider.class, "1.3");
        String ent = enterprise();
        long supplierId = supplier(ent);

        // Creates a bill of 100 for SKU 3001 and returns the new bill id.
        Long id = provider.createProcurementPutinBills(bill(ent, supplierId, "100", 3001L));

        Map<String, Object> putin = jdbc.queryForMap("select * from pf_procurement_putin where id = ?", id);
        // A new bill starts unsettled, with all 100 still owing.
        assertThat(putin.get("settle_status")).isEqualTo(0);
        assertThat((BigDecimal) putin.get("unsettled_money")).isEqualByComparingTo("100");
        assertThat(jdbc.queryForObject("select count(*) from pf_procurement_putin_details where bills_number = ?", Integer.class,
                putin.get("bills_number"))).isEqualTo(1);
        // One bill of 100 gives count 1, supplier money 100, supplier history 100 and enterprise
        // debt 100.
        assertThat(totals(ent, supplierId)).extracting(BigDecimal::intValue).containsExactly(1, 100, 100, 100);

        // update: the totals move from 100 to 150, the old line is replaced by the new one
        long oldLine = jdbc.queryForObject("select id from pf_procurement_putin_details where bills_number = ?", Long.class, putin.get("bills_number"));
        // Update reports success with the string OK; the request carries the stored id and bill
        // number, so the same bill is replaced rather than a new one added.
        assertThat(provider.updateProcurementPutinBills(edit(ent, supplierId, id, putin.get("bills_number")))).isEqualTo("OK");
        // The count stays at 1 because the same bill is edited, and every money figure follows the
        // new 150.
        assertThat(totals(ent, supplierId)).extracting(BigDecimal::intValue).containsExactly(1, 150, 150, 150);
        // Excluding the old line id shows that the surviving line is a new row, and
        // containsExactly shows that there is only one.
        assertThat(jdbc.queryForList("select commodity_id from pf_procurement_putin_details where bills_number = ? and id <> ?", Long.class,
                putin.get("bills_number"), oldLine)).containsExactly(3002L);
        assertThat(jdbc.queryForObject("select count(*) from pf_procurement_putin_details where id = ?", Integer.class, oldLine)).isZero();

        // moved to another supplier: the first one's totals go back, the other takes the bill
        long other = Long.parseLong(supplierService.initialSupplier(ent, "0"));
        // initialSupplier returns the new supplier id as a string; the history row is added
        // because totals() reads one report row per supplier with queryForObject.
        supplierService.initialSupplierHistory(ent, String.valueOf(other));
        assertThat(provider.updateProcurementPutinBills(edit(ent, other, id, putin.get("bills_number")))).isEqualTo("OK");
        // The first supplier falls to 0, 0, 0, but the enterprise debt stays at 150, because the
        // enterprise still owes the same bill, now to the other supplier.
        assertThat(totals(ent, supplierId)).extracting(BigDecimal::intValue).containsExactly(0, 0, 0, 150);
        assertThat(totals(ent, other)).extracting(BigDecimal::intValue).containsExactly(1, 150, 150, 150);

        // Deleting takes the bill out of every figure, so the first supplier and the enterprise
        // both end at zero.
        assertThat(provider.deleteProcurementPutinBills(id)).isEqualTo("OK");
        assertThat(totals(ent, supplierId)).extracting(BigDecimal::intValue).containsExactly(0, 0, 0, 0);
        assertThat(jdbc.queryForObject("select count(*) from pf_procurement_putin_details where bills_number = ?", Integer.class,
                putin.get("bills_number"))).isZero();
        // A second delete of the same id returns a different message instead of OK, rather than
        // throwing.
        assertThat(provider.deleteProcurementPutinBills(id)).isEqualTo("采购单不存在");
    }

    /**
     * Builds a stock request for one row of four units at 2.5 into warehouse 1; the test passes
     * null as the record id for a stock-in and the earlier record's id for its reverse.
     */
    private ProcurementPutinStockRequest stock(String ent, Long putinId, String detailId, long sku, String stockRecordId) {
        ProcurementPutinStockDetailInfo row = new ProcurementPutinStockDetailInfo();
        row.setDetailId(detailId);
        row.setStockRecordId(stockRecordId);
        row.setNumber(new BigDecimal("4"));
        row.setSubGoodsId(sku);
        row.setWarehouseId(1);
        row.setPrice(new BigDecimal("2.5"));
        ProcurementPutinStockRequest request = new ProcurementPutinStockRequest();
        request.setEnterpriseId(ent);
        request.setOperatorId(5);
        // putinId is sent as a string, while create returns the bill id as a Long.
        request.setPutinId(putinId.toString());
        request.setProcurementPutinStockDetails(Collections.singletonList(row));
        return request;
    }

    @Test
    void stockInBooksTheLineIntoStockAndTheReverseTakesItBackOut() {
        ProcurementPutinServiceProvider provider = dubbo(ProcurementPutinServiceProvider.class, "1.3");
        String ent = enterprise();
        // A random ten-digit SKU id keeps this test's goods row apart from rows left by other
        // runs, since the goods assertions below read by this id.
        long sku = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);
        // The goods row is inserted before stock-in, because the stock job writes its stock and
        // cost totals onto that row.
        jdbc.update("insert into pf_goods_commodity_list (id, goods_id, enterprise_id) values (?, 1, ?)", sku, ent);
        Long id = provider.createProcurementPutinBills(bill(ent, supplier(ent), "100", sku));
        // The enterprise is new, so its only detail row is the one just created.
        String detailId = jdbc.queryForObject("select id from pf_procurement_putin_details where enterprise_id = ?", String.class, ent);

        assertThat(provider.procurementPutinStock(stock(ent, id, detailId, sku, null))).isEqualTo("OK");

        // No dyelot was given, so the batch carries the fixed name asserted here.
        Map<String, Object> batch = jdbc.queryForMap("select * from pf_goods_stock_batchno where enterprise_id = ?", ent);
        assertThat(batch.get("dyelot")).isEqualTo("默认批次");
        assertThat((BigDecimal) batch.get("number")).isEqualByComparingTo("4");
        assertThat(jdbc.queryForObject("select fact_stock from pf_goods_stock where enterprise_id = ?", BigDecimal.class, ent)).isEqualByComparingTo("4");
        Map<String, Object> record = jdbc.queryForMap("select * from pf_stock_record where enterprise_id = ?", ent);
        assertThat(record.get("bills_type")).isEqualTo(7);
        assertThat((BigDecimal) record.get("putin_number")).isEqualByComparingTo("4");
        Map<String, Object> goods = jdbc.queryForMap("select * from pf_goods_commodity_list where id = ?", sku);
        // Four units at 2.5 give cost 2.5 and put-in money 4 × 2.5 = 10; stripTrailingZeros makes
        // values of any scale, such as 10.00, compare as plain text.
        assertThat(goods).extractingByKeys("fact_total_stock", "sell_total_stock", "cost_price", "total_putin_num", "total_putin_money")
                .map(v -> ((BigDecimal) v).stripTrailingZeros().toPlainString()).containsExactly("4", "4", "2.5", "4", "10");
        // Both the line and the bill move to state 1 once the line is stocked.
        assertThat(jdbc.queryForObject("select detail_state from pf_procurement_putin_details where id = ?", Integer.class, detailId)).isEqualTo(1);
        assertThat(jdbc.queryForObject("select state from pf_procurement_putin where id = ?", Integer.class, id)).isEqualTo(1);

        // The reverse names the stock record just written, passing its id as a string.
        assertThat(provider.procurementPutinStockReverse(stock(ent, id, detailId, sku, record.get("id").toString()))).isEqualTo("OK");

        // The reversal keeps the rows but zeroes them: record state 0, batch number 0, goods and
        // line quantities 0, and the bill state back to 0.
        assertThat(jdbc.queryForObject("select state from pf_stock_record where id = ?", Integer.class, record.get("id"))).isZero();
        assertThat(jdbc.queryForObject("select number from pf_goods_stock_batchno where id = ?", BigDecimal.class, batch.get("id"))).isZero();
        assertThat(jdbc.queryForObject("select fact_total_stock from pf_goods_commodity_list where id = ?", BigDecimal.class, sku)).isZero();
        assertThat(jdbc.queryForObject("select put_in_number from pf_procurement_putin_details where id = ?", BigDecimal.class, detailId)).isZero();
        assertThat(jdbc.queryForObject("select state from pf_procurement_putin where id = ?", Integer.class, id)).isZero();

        // two stock rows of the line, in two batches, book both
        ProcurementPutinStockRequest request = stock(ent, id, detailId, sku, null);
        // A second request is built only to take its detail row; it is a separate object, so
        // changing it leaves the first row at four.
        ProcurementPutinStockDetailInfo batchB = stock(ent, id, detailId, sku, null).getProcurementPutinStockDetails().get(0);
        batchB.setNumber(new BigDecimal("3"));
        batchB.setDyelot("B");
        // Both rows are sent in one request, inside a mutable list.
        request.setProcurementPutinStockDetails(new ArrayList<>(List.of(request.getProcurementPutinStockDetails().get(0), batchB)));
        assertThat(provider.procurementPutinStock(request)).isEqualTo("OK");
        // Exactly two batch rows exist, so the default batch zeroed by the reverse is refilled
        // with 4 rather than duplicated, and batch B is new with 3.
        assertThat(jdbc.queryForList("select number from pf_goods_stock_batchno where enterprise_id = ? order by id", BigDecimal.class, ent))
                .extracting(BigDecimal::intValue).containsExactly(4, 3);
        // Stock and the line's put-in number are both 4 + 3 = 7.
        assertThat(jdbc.queryForObject("select fact_stock from pf_goods_stock where enterprise_id = ?", BigDecimal.class, ent)).isEqualByComparingTo("7");
        assertThat(jdbc.queryForObject("select put_in_number from pf_procurement_putin_details where id = ?", BigDecimal.class, detailId)).isEqualByComparingTo("7");
    }

    @Test
    void paymentLowersTheUnsettledMoneyAndTheAccountAndTheReverseUndoesIt() {
        ProcurementPutinServiceProvider provider = dubbo(ProcurementPutinServiceProvider.class, "1.3");
        String ent = enterprise();
        long supplierId = supplier(ent);
        ProcurementPutinRequest bill = bill(ent, supplierId, "100", 3001L);
        Long id = provider.createProcurementPutinBills(bill);
        // The enterprise's first account by id pays, and its starting balance is kept for the
        // comparisons below.
        Map<String, Object> account = jdbc.queryForList("select id, account_balance from pf_financing_accounts where enterprise_id = ? order by id", ent).get(0);
        BigDecimal balance = (BigDecimal) account.get("account_balance");

        ProcurementPutinPayRequest pay = new ProcurementPutinPayRequest();
        pay.setEnterpriseId(ent);
        pay.setOperatorId(5);
        pay.setSettleId(id);
        pay.setSettleBills(bill.getProcurementPutin().getBillsNumber());
        pay.setSettleBillsType(1);
        pay.setBillsType(1);
        pay.setSupplierId(supplierId);
        // Pays 40 of the bill's 100.
        pay.setSettleMoney(new BigDecimal("40"));
        pay.setPayAccountid(((Number) account.get("id")).longValue());
        // The provider returns the bill money, the amount still owed and the settle status after
        // the payment.
        ProcurementPutinPayRtn paid = provider.procurementPutinPay(pay);

        assertThat(paid.getBillsMoney()).isEqualByComparingTo("100");
        // 100 − 40 leaves 60 owing, and the settle status moves from 0 to 1.
        assertThat(paid.getUnsettledMoney()).isEqualByComparingTo("60");
        assertThat(paid.getSettleStatus()).isEqualTo(1);
        Map<String, Object> history = jdbc.queryForMap("select * from pf_fund_payment_history where enterprise_id = ?", ent);
        assertThat(history.get("capital_type")).isEqualTo(-6);
        assertThat(jdbc.queryForObject("select account_balance from pf_financing_accounts where id = ?", BigDecimal.class, account.get("id")))
                .isEqualByComparingTo(balance.subtract(new BigDecimal("40")));
        // One capital detail row records the account movement.
        assertThat(jdbc.queryForObject("select count(*) from pf_capital_details where enterprise_id = ?", Integer.class, ent)).isEqualTo(1);
        // Index 3 of totals is the enterprise's supplier debt, lowered by the payment from 100 to
        // 60.
        assertThat(totals(ent, supplierId)[3]).isEqualByComparingTo("60");

        ProcurementPutinPayReverseRequest reverse = new ProcurementPutinPayReverseRequest();
        // The reverse is keyed only by the payment history id, not by the bill.
        reverse.setId(((Number) history.get("id")).longValue());
        reverse.setOperatorId(5);
        ProcurementPutinPayRtn reversed = provider.procurementPutinPayReverse(reverse);

        // Every figure goes back: 100 owing, status 0, history state 0, and the account balance
        // and debt as they were before payment.
        assertThat(reversed.getUnsettledMoney()).isEqualByComparingTo("100");
        assertThat(reversed.getSettleStatus()).isEqualTo(0);
        assertThat(jdbc.queryForObject("select state from pf_fund_payment_history where id = ?", Integer.class, history.get("id"))).isZero();
        assertThat(jdbc.queryForObject("select account_balance from pf_financing_accounts where id = ?", BigDecimal.class, account.get("id")))
                .isEqualByComparingTo(balance);
        assertThat(totals(ent, supplierId)[3]).isEqualByComparingTo("100");
    }
}
