/*
 * Drives the capital, deposit and receivable detail services and the financing services directly
 * as Spring beans against the database. Each test instance draws a random numeric enterprise id,
 * so rows from other runs don't match its filters. The first test seeds detail rows with plain SQL
 * and checks paging filters and ordering. The second creates bank subjects and accounts, moves an
 * account balance and initialises financing details, period and settle-accounts rows.
 */
package com.lordavel.smdh;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.capital.AccountsReceivableDetails;
import com.lordavel.smdh.entity.capital.CapitalDetails;
import com.lordavel.smdh.entity.capital.DepositDetails;
import com.lordavel.smdh.entity.financing.FinancingAccounts;
import com.lordavel.smdh.modules.capital.service.IAccountsReceivableDetailsService;
import com.lordavel.smdh.modules.capital.service.ICapitalDetailsService;
import com.lordavel.smdh.modules.capital.service.IDepositDetailsService;
import com.lordavel.smdh.modules.financing.service.IFinancingAccountsService;
import com.lordavel.smdh.modules.financing.service.manager.FinancingManager;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * Capital detail services (110) and financing services (119) as beans of the provider program.
 */
class CapitalFinancingJobsTest extends ProviderTestSupport {

    @Autowired ICapitalDetailsService capitalDetailsService;
    @Autowired IDepositDetailsService depositDetailsService;
    @Autowired IAccountsReceivableDetailsService accountsReceivableDetailsService;
    @Autowired IFinancingAccountsService financingAccountsService;
    @Autowired FinancingManager financingManager;

    /**
     * Kept numeric because the financing test parses it back with Integer.valueOf; nextInt gives
     * 500,000,000 up to 899,999,999, the upper bound being exclusive.
     */
    private final String ent = String.valueOf(ThreadLocalRandom.current().nextInt(500_000_000, 900_000_000));

    @Test
    void capitalDepositAndReceivablePagesFilterByTraderAndCustomer() {
        // Payment is fixed at 1; trader 7 gets two rows of type 1 and one of type 2, so a type-1
        // filter for trader 7 must count exactly 2.
        String capital = "insert into pf_capital_details (enterprise_id, pay_time, record_id, payment, trader_id, trader_type) values (?, ?, ?, 1, ?, ?)";
        jdbc.update(capital, ent, "2024-01-01", 1, "7", 1);
        jdbc.update(capital, ent, "2024-01-02", 2, "7", 1);
        jdbc.update(capital, ent, "2024-01-03", 3, "7", 2);
        String deposit = "insert into pf_deposit_details (enterprise_id, pay_time, record_id, payment, customer_id) values (?, ?, ?, ?, ?)";
        // Customer 7 pays 10 in January and 30 in March; customer 8's 20 in February must be
        // filtered out.
        jdbc.update(deposit, ent, "2024-01-01", 1, 10, "7");
        jdbc.update(deposit, ent, "2024-03-01", 2, 30, "7");
        jdbc.update(deposit, ent, "2024-02-01", 3, 20, "8");
        jdbc.update("insert into pf_accounts_receivable_details (enterprise_id, pay_time, record_id, payment, customer_id) values (?, now(), 1, 5, '7')", ent);

        CapitalDetails trader = new CapitalDetails();
        trader.setEnterpriseId(ent);
        trader.setTraderId("7");
        trader.setTraderType(1);
        assertThat(capitalDetailsService.page(new Page<>(1, 10), trader).getTotal()).isEqualTo(2);

        DepositDetails customer = new DepositDetails();
        customer.setEnterpriseId(ent);
        customer.setCustomerId("7");
        List<DepositDetails> list = depositDetailsService.depositDetailsList(new Page<>(1, 10), customer, new HashMap<>()).getRecords();
        // Only customer 7's deposits come back, latest pay_time first: 30 then 10.
        assertThat(list).extracting(d -> d.getPayment().intValue()).containsExactly(30, 10);
        // With page size 1 the plain page applies the same ordering, so only the 30 row appears.
        assertThat(depositDetailsService.page(new Page<>(1, 1), customer).getRecords()).extracting(d -> d.getPayment().intValue()).containsExactly(30);

        AccountsReceivableDetails receivable = new AccountsReceivableDetails();
        receivable.setEnterpriseId(ent);
        receivable.setCustomerId("7");
        assertThat(accountsReceivableDetailsService.page(new Page<>(1, 10), receivable).getTotal()).isEqualTo(1);

        // Passing relies on the deposit table's highest id exceeding the capital table's highest
        // id.
        Long id = capitalDetailsService.getMaxId();
        assertThat(depositDetailsService.getMaxId()).isGreaterThan(id);
    }

    @Test
    void accountsSubjectsDetailsPeriodsAndBalances() {
        FinancingAccounts bank = new FinancingAccounts();
        bank.setEnterpriseId(Integer.valueOf(ent));
        bank.setOpeningBank("工行");
        bank.setMnemonicCode("GH");
        // Two calls with the same bank create two subjects numbered 100203 then 100204; the first
        // also gets one opening ('期初') detail row whose parent_type is its subject id.
        String subjectId = financingAccountsService.initialAccounts(bank);
        String second = financingAccountsService.initialAccounts(bank);
        assertThat(jdbc.queryForList("select number from pf_financing_subject where id in (?, ?) order by id", String.class, subjectId, second))
                .containsExactly("100203", "100204");
        assertThat(jdbc.queryForObject("select count(*) from pf_financing_details where enterprise_id = ? and details_type = '期初' and parent_type = ?",
                Integer.class, ent, subjectId)).isEqualTo(1);

        // The account is tied to the first subject, given type 1 and del flag "0", so
        // showAccounts(ent, 1) finds it.
        bank.setParentType(Integer.valueOf(subjectId));
        bank.setAccountType(1);
        bank.setDelFlag("0");
        financingAccountsService.accountsInsert(bank);
        Integer accountId = financingAccountsService.showAccounts(ent, 1).get(0).getId();
        // Balance changes are added to the stored balance: 12.5 then -2.5 leaves 10; an unknown id
        // such as -1 raises BusinessException.
        financingAccountsService.accountBalance(accountId, new BigDecimal("12.5"));
        financingAccountsService.accountBalance(accountId, new BigDecimal("-2.5"));
        assertThat(financingAccountsService.getById(accountId).getAccountBalance()).isEqualByComparingTo("10");
        assertThatThrownBy(() -> financingAccountsService.accountBalance(-1, BigDecimal.ONE)).isInstanceOf(BusinessException.class);

        // Initialising for supplier 77 writes two detail rows, a period row with status 1 and a
        // settle-accounts row with status 0.
        financingManager.initialFinancingDetails(ent, "77");
        assertThat(jdbc.queryForObject("select count(*) from pf_financing_details where enterprise_id = ? and supplier_id = '77'", Integer.class, ent)).isEqualTo(2);
        assertThat(jdbc.queryForObject("select status from pf_financing_period where enterprise_id = ?", Integer.class, ent)).isEqualTo(1);
        assertThat(jdbc.queryForObject("select status from pf_financing_settle_accounts where enterprise_id = ?", Integer.class, ent)).isZero();
    }
}
