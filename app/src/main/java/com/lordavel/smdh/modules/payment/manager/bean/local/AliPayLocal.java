/*
 * Local bookkeeping for Alipay payments. Records get the account fields of the enterprise's
 * financing account of type 2. The paid amount is added to the order's payment total on pay and
 * subtracted on reset or refund. Funds move through the ACCOUNT_FUNDS capital bean with capitalIn,
 * capitalInReset or capitalOut to match.
 */
package com.lordavel.smdh.modules.payment.manager.bean.local;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.entity.capital.CapitalDetails;
import com.lordavel.smdh.entity.capital.CapitalType;
import com.lordavel.smdh.entity.financing.FinancingAccounts;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderPayRecord;
import com.lordavel.smdh.modules.financing.service.IFinancingAccountsService;
import com.lordavel.smdh.modules.payment.capital.constants.CapitalBeanType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("aliPayLocal")
public class AliPayLocal extends AbstractLocalPaymentBeanTemplate {

    @Autowired
    @Qualifier("financingAccountsService")
    protected IFinancingAccountsService financingAccountsService;


    /**
     * If the enterprise has no account of type 2, the account id and number are left unset and the
     * payment still goes ahead.
     */
    @Override
    public void setFinancingAccounts(OrderPayRecord orderPayRecord) {
        FinancingAccounts financingAccounts = financingAccountsService.getOne(new QueryWrapper<FinancingAccounts>().lambda()
                .eq(FinancingAccounts::getEnterpriseId, orderPayRecord.getEnterpriseId())
                .eq(FinancingAccounts::getAccountType, 2));
        if (financingAccounts != null) {
            orderPayRecord.setAccountId(financingAccounts.getId());
            orderPayRecord.setAccountNumber(financingAccounts.getBankAccounts());
        }
    }

    @Override
    public void payDispose(Order order, OrderPayRecord orderPayRecord) {
        // A pay is stored as a sales receipt with status 1.
        orderPayRecord.setCapitalType(CapitalType.SALES_RECEIPTS);
        orderPayRecord.setRecordStatus((byte) 1);
        // For example an order payment of 100 with a record of 40 becomes 140, and a later reset
        // or refund of that record brings it back to 100.
        order.setOrderPayment(order.getOrderPayment().add(orderPayRecord.getPaymentAmount()));
    }

    @Override
    protected void resetDispose(Order order, OrderPayRecord orderPayRecord) {
        // A reset re-tags the record as a sales receipt reset before the capital step builds its
        // details from it.
        orderPayRecord.setCapitalType(CapitalType.SALES_RECEIPTS_RESET);
        order.setOrderPayment(order.getOrderPayment().subtract(orderPayRecord.getPaymentAmount()));
    }

    @Override
    public void refundDispose(Order order, OrderPayRecord orderPayRecord) {
        // Unlike a reset, a refund leaves the record's stored capital type unchanged.
        order.setOrderPayment(order.getOrderPayment().subtract(orderPayRecord.getPaymentAmount()));
    }

    @Override
    public void payCapital(Order order, OrderPayRecord orderPayRecord) {
        CapitalDetails capitalDetails = new CapitalDetails(order, orderPayRecord);
        // CapitalDetails is built from both the order and the record after the order update, so it
        // carries the updated order values.
        capitalManager.getCapitalBean(CapitalBeanType.ACCOUNT_FUNDS).capitalIn(capitalDetails);

    }

    @Override
    protected void resetCapital(Order order, OrderPayRecord orderPayRecord) {
        CapitalDetails capitalDetails = new CapitalDetails(order, orderPayRecord);
        capitalManager.getCapitalBean(CapitalBeanType.ACCOUNT_FUNDS).capitalInReset(capitalDetails);
    }

    @Override
    protected void refundCapital(Order order, OrderPayRecord orderPayRecord) {
        CapitalDetails capitalDetails = new CapitalDetails(order, orderPayRecord);
        // A refund moves funds out, while a reset calls capitalInReset to reverse the earlier
        // inflow.
        capitalManager.getCapitalBean(CapitalBeanType.ACCOUNT_FUNDS).capitalOut(capitalDetails);
    }
}
