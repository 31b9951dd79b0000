/*
 * Calls the purchase return, fund payment and page-query services directly as Spring beans, on a
 * purchase bill that the put-in provider creates over Dubbo. Each test must call putin() first: it
 * registers an enterprise, creates a bill of 100 for ten units, and fills the ent, supplierId and
 * putin fields that the helpers and assertions read. The return test follows one return bill
 * through create, update and delete, checking the returned quantity on the purchase line and the
 * enterprise's supplier debt. The payment test settles 40 from an account, checks the page
 * queries, and then voids the payment record.
 */
package com.lordavel.smdh;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.lordavel.smdh.dubbo.provider.api.enterprise.EnterpriseProvider;
import com.lordavel.smdh.dubbo.provider.api.procurement.ProcurementPutinServiceProvider;
import com.lordavel.smdh.entity.procurement.FundPayment;
import com.lordavel.smdh.entity.procurement.FundPaymentHistory;
import com.lordavel.smdh.entity.procurement.ProcurementPutout;
import com.lordavel.smdh.entity.procurement.ProcurementPutoutDetails;
import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinDetailsInfo;
import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinInfo;
import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinRequest;
import com.lordavel.smdh.modules.procurement.service.IFundPaymentHistoryService;
import com.lordavel.smdh.modules.procurement.service.IFundPaymentService;
import com.lordavel.smdh.modules.procurement.service.IProcurementPutinDetailsService;
import com.lordavel.smdh.modules.procurement.service.IProcurementPutinService;
import com.lordavel.smdh.modules.procurement.service.IProcurementPutoutDetailsService;
import com.lordavel.smdh.modules.procurement.service.IProcurementPutoutService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Purchase returns, fund payments and the purchase page queries (138) as beans, on a purchase bill
 * of 100 (10 at 10) made over Dubbo for an enterprise made by registration.
 */
class ProcurementReturnJobsTest extends ProviderTestSupport {

    @Autowired IProcurementPutoutService putoutService;
    @Autowired IFundPaymentService fundPaymentService;
    @Autowired IProcurementPutinService putinService;
    @Autowired IProcurementPutinDetailsService putinDetailsService;
    @Autowired IProcurementPutoutDetailsService putoutDetailsService;
    @Autowired IFundPaymentHistoryService historyService;

    /**
     * These three fields are set by putin() and read by the helpers, so they hold nothing until
     * putin() runs.
     */
    private String ent;
    private long supplierId;
    private Map<String, Object> putin;

    /**
     * Keeps the bill id, the bill number and the id of its one detail line from a join on
     * bills_number; queryForMap needs the join to yield exactly one row, which holds because the
     * bill has one line.
     */
    private void putin() {
        String mobile = randomMobile("1394");
        assertThat(dubbo(EnterpriseProvider.class, null).register(mobile, "pw")).isEqualTo("ok");
        ent = jdbc.queryForObject("select company_id from pf_enterprise_user where login_name = ?", String.class, mobile);
        supplierId = jdbc.queryForObject("select id from pf_supplier where enterprise_id = ?", Long.class, ent);
        ProcurementPutinInfo info = new ProcurementPutinInfo();
        info.setBillsNumber("CG" + System.nanoTime());
        info.setSupplierId(supplierId);
        info.setBillsMoney(new BigDecimal("100"));
        info.setTotalNum(BigDecimal.TEN);
        info.setInvoiceType(0);
        ProcurementPutinDetailsInfo line = new ProcurementPutinDetailsInfo();
        line.setCommodityId(3001L);
        line.setNumber(BigDecimal.TEN);
        line.setPutInNumber(BigDecimal.ZERO);
        ProcurementPutinRequest request = new ProcurementPutinRequest();
        request.setEnterpriseId(ent);
        request.setCreateBy("5");
        request.setProcurementPutin(info);
        request.setProcurementPutinDetailsList(Collections.singletonList(line));
        Long id = dubbo(ProcurementPutinServiceProvider.class, "1.3").createProcurementPutinBills(request);
        putin = jdbc.queryForMap("select p.id, p.bills_number, d.id detail_id from pf_procurement_putin p join pf_procurement_putin_details d"
                + " on d.bills_number = p.bills_number where p.id = ?", id);
    }

    /**
     * The enterprise-wide supplier debt from the report row, which is 100 straight after putin().
     */
    private BigDecimal supplierDebt() {
        return jdbc.queryForObject("select supplier_debt from pf_report_enterprise_history where enterprise_id = ?", BigDecimal.class, ent);
    }

    /**
     * The quantity returned so far on the bill's only purchase line.
     */
    private BigDecimal returned() {
        return jdbc.queryForObject("select return_number from pf_procurement_putin_details where id = ?", BigDecimal.class, putin.get("detail_id"));
    }

    @Test
    void returnBillMovesThePurchaseReturnsAndDebtAndDeletingItRestoresThem() {
        putin();
        // A return of 3 units at 10, for 30, tied to the purchase line by the source bill number
        // and the detail id.
        ProcurementPutout putout = new ProcurementPutout();
        putout.setBillsNumber("TH" + System.nanoTime());
        putout.setBillsDate(new Date());
        putout.setSupplierId(supplierId);
        putout.setBillsMoney(new BigDecimal("30"));
        putout.setEnterpriseId(ent);
        putout.setCreateBy("5");
        putout.setCreateDate(new Date());
        ProcurementPutoutDetails line = new ProcurementPutoutDetails();
        line.setSourceNumber((String) putin.get("bills_number"));
        line.setPutinDetailsId(((Number) putin.get("detail_id")).longValue());
        line.setNumber(new BigDecimal("3"));
        line.setPrice(BigDecimal.TEN);
        line.setEnterpriseId(ent);
        // Lines go in a mutable list; the last argument is an empty list.
        putoutService.createProcurementPutout(putout, new ArrayList<>(List.of(line)), Collections.emptyList());

        // Returned quantity 3 and return amount 30 on the purchase, with the debt at 100 − 30 =
        // 70.
        assertThat(returned()).isEqualByComparingTo("3");
        assertThat(jdbc.queryForObject("select return_amount from pf_procurement_putin where id = ?", BigDecimal.class, putin.get("id"))).isEqualByComparingTo("30");
        assertThat(supplierDebt()).isEqualByComparingTo("70");
        // Each page query is scoped to the new enterprise and finds exactly one row; the fifth
        // argument is the TH or CG prefix, the return bill number, or null.
        assertThat(putoutService.queryPageList(new Page<>(1, 10), null, null, ent, "TH", new HashMap<>()).getTotal()).isEqualTo(1);
        assertThat(putoutDetailsService.queryPageList(new Page<>(1, 10), null, null, ent, putout.getBillsNumber(), new HashMap<>()).getTotal()).isEqualTo(1);
        assertThat(putinService.queryPageList(new Page<>(1, 10), null, null, ent, "CG", new HashMap<>()).getTotal()).isEqualTo(1);
        assertThat(putinDetailsService.queryPageList(new Page<>(1, 10), null, null, ent, null, new HashMap<>()).getTotal()).isEqualTo(1);

        // update: 3 become 5 (money 50), the stored line is reversed first and the edited one applied, the bill keeps storage status 0
        ProcurementPutoutDetails stored = putoutDetailsService.list().stream().filter(d -> ent.equals(d.getEnterpriseId())).findFirst().get();
        // The line is read back from the service so it carries its stored id; only its number
        // changes and the price stays at 10, so the bill money set next is 5 × 10 = 50.
        stored.setNumber(new BigDecimal("5"));
        putout.setBillsMoney(new BigDecimal("50"));
        putout.setUpdateBy("5");
        putout.setUpdateDate(new Date());
        // The three list arguments that follow the lines are all empty here.
        putoutService.updateProcurementPutout(putout, new ArrayList<>(List.of(stored)), Collections.emptyList(), Collections.emptyList());
        assertThat(returned()).isEqualByComparingTo("5");
        // The debt is 100 − 50 = 50, not 70 − 50 = 20, because the first return is undone before
        // the edited one is applied.
        assertThat(supplierDebt()).isEqualByComparingTo("50");
        assertThat(jdbc.queryForObject("select storage_status from pf_procurement_putout where id = ?", Integer.class, putout.getId())).isZero();

        // Delete is given the bill as read back by id, not the local object.
        putoutService.deleteProcurementPutout(putoutService.getById(putout.getId()));
        // Deleting brings the debt back to 100 and the returned quantity to 0, and removes the
        // detail rows.
        assertThat(supplierDebt()).isEqualByComparingTo("100");
        assertThat(returned()).isEqualByComparingTo("0");
        assertThat(jdbc.queryForObject("select count(*) from pf_procurement_putout_details where enterprise_id = ?", Integer.class, ent)).isZero();
    }

    @Test
    void fundPaymentSettlesThePurchaseBillFromTheAccount() {
        putin();
        // The enterprise's first account by id pays, and its balance is read before the payment.
        Map<String, Object> account = jdbc.queryForList("select id, account_balance from pf_financing_accounts where enterprise_id = ? order by id", ent).get(0);
        FundPayment payment = new FundPayment();
        payment.setBillsNumber("FK" + System.nanoTime());
        payment.setBillsDate(new Date());
        payment.setSupplierId(supplierId);
        payment.setPayMoney(new BigDecimal("40"));
        payment.setPayAccount(((Number) account.get("id")).longValue());
        payment.setEnterpriseId(ent);
        // The history row settles 40 of the purchase bill with no coupon; settle bills type 1 is
        // the same value the Dubbo payment test uses.
        FundPaymentHistory history = new FundPaymentHistory();
        history.setSettleId(((Number) putin.get("id")).longValue());
        history.setSettleBills((String) putin.get("bills_number"));
        history.setSettleBillsType(1);
        history.setSettleMoney(new BigDecimal("40"));
        history.setCouponMoney(BigDecimal.ZERO);
        history.setEnterpriseId(ent);
        history.setCreateBy("5");
        history.setUpdateDate(new Date());
        // createFundPayment saves the payment and fills in its id, which the saved history row
        // must then reference.
        fundPaymentService.createFundPayment(payment, new ArrayList<>(List.of(history)));

        Map<String, Object> saved = jdbc.queryForMap("select bills_type, bills_id from pf_fund_payment_history where enterprise_id = ?", ent);
        assertThat(saved.get("bills_type")).isEqualTo(3);
        // The saved history row points back to the payment through bills_id.
        assertThat(((Number) saved.get("bills_id")).longValue()).isEqualTo(payment.getId());
        // 100 − 40 leaves 60 unsettled, and the account drops by the same 40.
        assertThat(jdbc.queryForObject("select unsettled_money from pf_procurement_putin where id = ?", BigDecimal.class, putin.get("id"))).isEqualByComparingTo("60");
        assertThat(jdbc.queryForObject("select account_balance from pf_financing_accounts where id = ?", BigDecimal.class, account.get("id")))
                .isEqualByComparingTo(((BigDecimal) account.get("account_balance")).subtract(new BigDecimal("40")));
        assertThat(fundPaymentService.queryPageList(new Page<>(1, 10), null, null, ent, "FK", new HashMap<>()).getTotal()).isEqualTo(1);
        assertThat(historyService.queryFundPaymentHistoryList(new Page<>(1, 10), null, null, ent, (String) putin.get("bills_number"), new HashMap<>()).getTotal()).isEqualTo(1);

        // voiding its only record puts the payment bill back to unpaid and flags it deleted
        FundPaymentHistory record = historyService.list().stream().filter(h -> ent.equals(h.getEnterpriseId())).findFirst().get();
        // The voiding call takes null as its first argument and the record with its updater set.
        record.setUpdateBy("5");
        record.setUpdateDate(new Date());
        historyService.deleteFundPaymentHistory(null, record);
        assertThat(jdbc.queryForMap("select status, del_flag from pf_fund_payment where id = ?", payment.getId()))
                .containsEntry("status", 1).containsEntry("del_flag", 1);
    }
}
