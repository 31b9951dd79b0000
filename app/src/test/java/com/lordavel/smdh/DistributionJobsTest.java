/*
 * Exercises the distribution services as beans. It covers settings with team rebate points,
 * distribution accounts linked by referrers, rolling-account pages per team and per grade, and
 * paying a rebate into a customer's balance and reversing it. A per-instance random numeric
 * enterprise id scopes each seeded and queried row. customer() seeds customers with balance 100,
 * account() opens a distribution account and optionally sets its referrer, and point() builds a
 * rebate point of rate 1 at a given amount grade.
 */
package com.lordavel.smdh;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fenyan.smdh.entity.distribution.Distribution;
import com.fenyan.smdh.entity.distribution.DistributionAccount;
import com.fenyan.smdh.entity.distribution.DistributionSetting;
import com.fenyan.smdh.entity.distribution.RebatePoint;
import com.fenyan.smdh.entity.distribution.RebateRecord;
import com.lordavel.smdh.modules.distribution.service.IDistributionAccountService;
import com.lordavel.smdh.modules.distribution.service.IDistributionService;
import com.lordavel.smdh.modules.distribution.service.IDistributionSettingService;
import com.lordavel.smdh.modules.distribution.service.IRebateRecordService;
import com.lordavel.smdh.modules.distribution.service.manager.DistributionManager;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Distribution services (113) as beans of the provider program.
 */
class DistributionJobsTest extends ProviderTestSupport {

    @Autowired DistributionManager distributionManager;
    @Autowired IDistributionSettingService settingService;
    @Autowired IDistributionAccountService accountService;
    @Autowired IDistributionService distributionService;
    @Autowired IRebateRecordService rebateRecordService;

    private final String ent = String.valueOf(ThreadLocalRandom.current().nextInt(500_000_000, 900_000_000));

    /**
     * Returns the new customer id; the starting balance of 100 is what the rebate test adds to and
     * then restores.
     */
    private int customer(String name) {
        return (int) insert("insert into pf_customer (enterprise_id, customer_name, customer_balance) values (?, ?, 100)", ent, name);
    }

    /**
     * Creates the account, then, when a referrer customer id is given, sets it in a second save;
     * returns the id createAndUpdate assigned to the account.
     */
    private String account(int customer, Integer referrer) {
        DistributionAccount account = new DistributionAccount();
        account.setEnterpriseId(ent);
        account.setCustomerId(customer);
        account.setCreateBy("5");
        account.setCreateDate(new Date());
        accountService.createAndUpdate(account);
        if (referrer != null) {
            account.setReferrerId(referrer);
            account.setUpdateBy("5");
            accountService.setRefferrer(account);
        }
        return account.getId();
    }

    /**
     * A null id makes a new point; an existing id edits that point on update.
     */
    private RebatePoint point(Long id, String grade) {
        RebatePoint point = new RebatePoint();
        point.setId(id);
        point.setAmountGrade(new BigDecimal(grade));
        point.setRebatePoint(BigDecimal.ONE);
        point.setEnterpriseId(ent);
        return point;
    }

    @Test
    void settingsAccountsAndRollingAccountPages() {
        distributionManager.initialDistributionSetting(ent);
        DistributionSetting setting = settingService.getOne(new com.baomidou.mybatisplus.core.conditions.query.QueryWrapper<DistributionSetting>()
                .eq("enterprise_id", ent));
        // The generated second domain is "drp", four digits and four lowercase letters.
        assertThat(setting.getSecondDomain()).matches("drp\\d{4}[a-z]{4}");
        // Empty grade arrays leave only the team points to be saved.
        setting.setGradeRebatePoint1(new RebatePoint[0]);
        setting.setGradeRebatePoint2(new RebatePoint[0]);
        setting.setGradeRebatePoint3(new RebatePoint[0]);
        setting.setTeamRebatePoint(new RebatePoint[]{point(null, "100"), point(null, "200")});
        settingService.updateDistributionSetting(setting);
        List<Long> ids = jdbc.queryForList("select id from pf_rebate_point where enterprise_id = ? order by id", Long.class, ent);
        // the kept point is saved with its edited grade, the left-out one is removed
        setting.setTeamRebatePoint(new RebatePoint[]{point(ids.get(0), "150")});
        settingService.updateDistributionSetting(setting);
        assertThat(jdbc.queryForList("select id from pf_rebate_point where enterprise_id = ?", Long.class, ent)).containsExactly(ids.get(0));
        assertThat(jdbc.queryForObject("select amount_grade from pf_rebate_point where id = ?", BigDecimal.class, ids.get(0))).isEqualByComparingTo("150");

        // account(y, x) makes X the referrer of Y and account(z, y) makes Y the referrer of Z, a
        // three-level chain with X at the top.
        int x = customer("X"), y = customer("Y"), z = customer("Z");
        String a = account(x, null), b = account(y, x), c = account(z, y);
        // Summing is_distribution and referrer_id checks both in one query: Y is flagged 1 and its
        // referrer is X, so for X id 41 the sum is 42.
        assertThat(jdbc.queryForObject("select is_distribution + referrer_id from pf_customer where id = ?", Integer.class, y)).isEqualTo(1 + x);
        // Orders of 40 for Y and 60 for X: in the account page X's 100 is its own 60 plus Y's 40,
        // Y shows 40 and Z shows 0.
        jdbc.update("insert into pf_order (enterprise_id, order_time, customer_id, order_state, order_amount, order_date) values (?, 1, ?, 1, 40, now())", ent, String.valueOf(y));
        jdbc.update("insert into pf_order (enterprise_id, order_time, customer_id, order_state, order_amount, order_date) values (?, 2, ?, 1, 60, now())", ent, String.valueOf(x));

        List<DistributionAccount> accounts = accountService.getDistributionAccountPage(new Page<>(1, 10), ent, null, new HashMap<>()).getRecords();
        assertThat(accounts).extracting(DistributionAccount::getCustomerName, d -> d.getSalesAmount().intValue())
                .containsExactlyInAnyOrder(org.assertj.core.groups.Tuple.tuple("X", 100), org.assertj.core.groups.Tuple.tuple("Y", 40),
                        org.assertj.core.groups.Tuple.tuple("Z", 0));
        // Filtering the new rolling page by name X yields X's single row with the same 100.
        List<Distribution> running = distributionService.findNewRollingAccountPage(new Page<>(1, 10), ent, "X", new HashMap<>()).getRecords();
        assertThat(running).extracting(d -> d.getDistributionAccount().getCustomerId(), d -> d.getSalesAmount().intValue())
                .containsExactly(org.assertj.core.groups.Tuple.tuple(x, 100));

        // Rolling rows use the id accountId-enterpriseId, each with a rebate of 50 for period 1.
        String rolling = "insert into pf_distribution (id, enterprise_id, distribution_account_id, settlement_periods, rebate_amount) values (?, ?, ?, 1, 50)";
        jdbc.update(rolling, a + "-" + ent, ent, a);
        jdbc.update(rolling, b + "-" + ent, ent, b);
        jdbc.update(rolling, c + "-" + ent, ent, c);
        assertThat(distributionService.findOldRollingAccountPage(new Page<>(1, 10), ent, null, new HashMap<>()).getTotal()).isEqualTo(3);

        Distribution mine = new Distribution();
        mine.setEnterpriseId(ent);
        mine.setDistributionAccount(new DistributionAccount());
        mine.getDistributionAccount().setCustomerId(x);
        // X's team rows are its own and Y's, not Z's; by grade, level one is X's own row, level
        // two Y's and level three Z's.
        assertThat(distributionService.getTeamRollingAccountItem(mine, new HashMap<>()))
                .extracting(Distribution::getDistributionAccountId).containsExactlyInAnyOrder(a, b);
        Map<String, List<Distribution>> grades = distributionService.getGradeRollingAccountItem(mine, new HashMap<>());
        assertThat(grades.get("distributionList1")).extracting(Distribution::getDistributionAccountId).containsExactly(a);
        assertThat(grades.get("distributionList2")).extracting(Distribution::getDistributionAccountId).containsExactly(b);
        assertThat(grades.get("distributionList3")).extracting(Distribution::getDistributionAccountId).containsExactly(c);
    }

    @Test
    void rebatePaidToTheBalanceRaisesTheCustomerBalanceAndDeletingItTakesItBack() {
        int x = customer("X");
        String a = account(x, null);
        jdbc.update("insert into pf_distribution (id, enterprise_id, distribution_account_id, settlement_periods, rebate_amount) values (?, ?, ?, 1, 50)", a + "-" + ent, ent, a);
        // Seeds an enterprise history row with balance 100 and a pay account of type 3 with
        // balance 0 for savePay to work on.
        jdbc.update("insert into pf_report_enterprise_history (enterprise_id, balance_amount) values (?, 100)", ent);
        int payAccount = (int) insert("insert into pf_financing_accounts (enterprise_id, account_type, account_balance) values (?, 3, 0)", ent);

        RebateRecord record = new RebateRecord();
        record.setEnterpriseId(ent);
        record.setDistributionAccountId(a);
        record.setRollingAccountId(a + "-" + ent);
        record.setCustomerId(x);
        record.setSettlementPeriods(1);
        record.setTotalAmount(new BigDecimal("50"));
        record.setSettlementAmount(new BigDecimal("30"));
        // Settlement mode 2 pays 30 of the 50 rebate into the customer balance: 100 + 30 = 130,
        // which the deposit detail also records as its balance.
        record.setSettlementMode(2);
        record.setPayAccountId(payAccount);
        record.setCreateBy("5");
        record.setCreateDate(new Date());
        rebateRecordService.savePay(record);

        assertThat(jdbc.queryForObject("select customer_balance from pf_customer where id = ?", BigDecimal.class, x)).isEqualByComparingTo("130");
        assertThat(jdbc.queryForObject("select balance from pf_deposit_details where enterprise_id = ? and customer_id = ?", BigDecimal.class, ent, String.valueOf(x)))
                .isEqualByComparingTo("130");
        // The rolling row must record 30 as settled and rebate_state 1.
        Map<String, Object> rolling = jdbc.queryForMap("select settlement_amount, rebate_state from pf_distribution where enterprise_id = ?", ent);
        assertThat((BigDecimal) rolling.get("settlement_amount")).isEqualByComparingTo("30");
        assertThat(rolling.get("rebate_state")).isEqualTo(1);

        record.setUpdateBy("5");
        record.setUpdateDate(new Date());
        // delPay reverses the payment: the balance returns to 100, the record row is deleted and
        // the rolling row goes back to 0 settled with state 0.
        rebateRecordService.delPay(record);
        assertThat(jdbc.queryForObject("select customer_balance from pf_customer where id = ?", BigDecimal.class, x)).isEqualByComparingTo("100");
        assertThat(jdbc.queryForObject("select count(*) from pf_rebate_record where enterprise_id = ?", Integer.class, ent)).isZero();
        rolling = jdbc.queryForMap("select settlement_amount, rebate_state from pf_distribution where enterprise_id = ?", ent);
        assertThat((BigDecimal) rolling.get("settlement_amount")).isEqualByComparingTo("0");
        assertThat(rolling.get("rebate_state")).isEqualTo(0);
    }
}
