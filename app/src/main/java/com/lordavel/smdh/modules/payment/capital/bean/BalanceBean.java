/*
 * Books customer balance movements as DepositDetails rows. Every operation moves the customer's
 * balance and the enterprise's total balance report by the same signed amount, then saves or
 * deletes the detail row. Inflows and out-resets add the payment; outflows and in-resets subtract
 * it. The reset methods delete instead of save, matching the row on enterprise id, pay time and
 * record id.
 */
package com.lordavel.smdh.modules.payment.capital.bean;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.lordavel.smdh.entity.capital.Capital;
import com.lordavel.smdh.entity.capital.DepositDetails;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.modules.api.customer.ICustomerService;
import com.lordavel.smdh.modules.capital.service.IDepositDetailsService;
import com.lordavel.smdh.modules.report.service.IReportEnterpriseHistoryService;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("balanceBean")
public class BalanceBean extends AbstractCapitalBean {

    @Autowired
    @Qualifier("depositDetailsService")
    private IDepositDetailsService depositDetailsService;

    @Autowired
    @Qualifier("reportEnterpriseHistoryService")
    protected IReportEnterpriseHistoryService reportEnterpriseHistoryService;

    @Autowired
    @Qualifier("customerService")
    protected ICustomerService customerService;

    @Override
    public void capitalIn(Capital capital) {
        // Only DepositDetails is accepted; the cast throws ClassCastException for any other
        // Capital.
        DepositDetails depositDetails = (DepositDetails) capital;
        // 调整客户余额
        customerService.customerBalance(depositDetails.getCustomerId(), depositDetails.getPayment());
        // 调整报表
        reportEnterpriseHistoryService.enterpriseTotalBalanceAmount(depositDetails.getEnterpriseId(), depositDetails.getPayment());
        // 添加余额明细
        if (depositDetails.getRecordId() == null) { depositDetails.setRecordId(depositDetailsService.getMaxId()); }
        // Unlike capitalOut, this saves the row without a balance snapshot. A record id set by the
        // caller is kept, and a missing one comes from getMaxId.
        depositDetailsService.save(depositDetails);
    }

    @Override
    public void capitalInReset(Capital capital) {
        // Undoes capitalIn with the negated payment rounded half-up to two places (80 becomes
        // -80.00). The same amount goes to both the customer and the report so the two totals move
        // together.
        DepositDetails depositDetails = (DepositDetails) capital;
        // 调整客户余额
        customerService.customerBalance(depositDetails.getCustomerId(),
                depositDetails.getPayment().negate().setScale(2, BigDecimal.ROUND_HALF_UP));
        // 调整报表
        reportEnterpriseHistoryService.enterpriseTotalBalanceAmount(depositDetails.getEnterpriseId(),
                depositDetails.getPayment().negate().setScale(2, BigDecimal.ROUND_HALF_UP));
        // 删除余额明细
        depositDetailsService.remove(new UpdateWrapper<DepositDetails>().lambda()
                .eq(DepositDetails::getEnterpriseId, depositDetails.getEnterpriseId())
                .eq(DepositDetails::getPayTime, depositDetails.getPayTime())
                .eq(DepositDetails::getRecordId, depositDetails.getRecordId())
        );
    }

    @Override
    public void capitalOut(Capital capital) {
        DepositDetails depositDetails = (DepositDetails) capital;
        // 调整客户余额
        customerService.customerBalance(depositDetails.getCustomerId(),
                depositDetails.getPayment().negate().setScale(2, BigDecimal.ROUND_HALF_UP));
        // 调整报表
        reportEnterpriseHistoryService.enterpriseTotalBalanceAmount(depositDetails.getEnterpriseId(),
                depositDetails.getPayment().negate().setScale(2, BigDecimal.ROUND_HALF_UP));
        // 添加余额明细
        if (depositDetails.getRecordId() == null) { depositDetails.setRecordId(depositDetailsService.getMaxId()); }
        // The customer is fetched only after customerBalance has run, so the row records the
        // balance as read after this outflow rather than before it.
        Customer customer = customerService.getById(depositDetails.getCustomerId());
        depositDetails.setBalance(customer.getCustomerBalance());
        depositDetailsService.save(depositDetails);
    }

    @Override
    public void capitalOutReset(Capital capital) {
        // Undoes capitalOut by adding the payment back unchanged. The delete needs enterprise id,
        // pay time and record id all to match the saved row.
        DepositDetails depositDetails = (DepositDetails) capital;
        // 调整客户余额
        customerService.customerBalance(depositDetails.getCustomerId(), depositDetails.getPayment());
        // 调整报表
        reportEnterpriseHistoryService.enterpriseTotalBalanceAmount(depositDetails.getEnterpriseId(),
                depositDetails.getPayment());
        // 删除余额明细
        depositDetailsService.remove(new UpdateWrapper<DepositDetails>().lambda()
                .eq(DepositDetails::getEnterpriseId, depositDetails.getEnterpriseId())
                .eq(DepositDetails::getPayTime, depositDetails.getPayTime())
                .eq(DepositDetails::getRecordId, depositDetails.getRecordId())
        );
    }

}
