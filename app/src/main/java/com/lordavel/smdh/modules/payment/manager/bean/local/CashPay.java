/*
 * Implements cash payment as an immediate receipt. The record is marked with status 1 and capital
 * type SALES_RECEIPTS, and its amount is added to the order's orderPayment at once. The receiving
 * account is the enterprise's financing account of type 3. Money moves through the capital bean
 * "ACCOUNT_FUNDS" as CapitalDetails: capitalIn on pay, capitalInReset on cancel and capitalOut on
 * refund. A cancel therefore offsets the original inflow, while a refund is booked as a new
 * outflow.
 */
package com.lordavel.smdh.modules.payment.manager.bean.local;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.entity.capital.CapitalDetails;
import com.lordavel.smdh.entity.capital.CapitalType;
import com.lordavel.smdh.entity.financing.FinancingAccounts;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderPayRecord;
import com.lordavel.smdh.modules.financing.service.IFinancingAccountsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 本地支付方式：现金支付
 *
 */
@Service("cashPay")
public class CashPay extends AbstractLocalPaymentBeanTemplate {
	
	/**
	 * Used only to find the enterprise's receiving account.
	 */
	@Autowired
	@Qualifier("financingAccountsService")
	protected IFinancingAccountsService financingAccountsService;
	
	/**
	 * 设置收款账户（企业的现金账户）
	 */
	@Override
	public void setFinancingAccounts(OrderPayRecord orderPayRecord) {
		// Matches on the record's enterprise id and account type 3, so the record must already
		// carry its enterprise id.
		FinancingAccounts financingAccounts = financingAccountsService.getOne(
                new QueryWrapper<FinancingAccounts>().lambda()
                    .eq(FinancingAccounts::getEnterpriseId, orderPayRecord.getEnterpriseId())
                    .eq(FinancingAccounts::getAccountType, 3));
        // With no matching account, the record keeps whatever account id and number it already
        // had, and no error is raised.
        if (financingAccounts != null) {
            orderPayRecord.setAccountId(financingAccounts.getId());
            orderPayRecord.setAccountNumber(financingAccounts.getBankAccounts());
        }
	}
	
	/* (non-Javadoc)
	 * @see com.lordavel.smdh.modules.payment.manager.bean.local.AbstractLocalPaymentBeanTemplate#payDispose(com.lordavel.smdh.entity.order.Order, com.lordavel.smdh.entity.order.OrderPayRecord)
	 */
	@Override
	public void payDispose(Order order, OrderPayRecord orderPayRecord) {
		orderPayRecord.setCapitalType(CapitalType.SALES_RECEIPTS);
		// Unlike the pre-payment method, cash has no confirmation step, so the record is marked 1
		// immediately.
		orderPayRecord.setRecordStatus((byte) 1);
		order.setOrderPayment(order.getOrderPayment().add(orderPayRecord.getPaymentAmount()));
	}
	
	/* (non-Javadoc)
	 * @see com.lordavel.smdh.modules.payment.manager.bean.local.AbstractLocalPaymentBeanTemplate#resetDispose(com.lordavel.smdh.entity.order.Order, com.lordavel.smdh.entity.order.OrderPayRecord)
	 */
	@Override
	protected void resetDispose(Order order, OrderPayRecord orderPayRecord) {
		orderPayRecord.setCapitalType(CapitalType.SALES_RECEIPTS_RESET);
		// Subtracts the same amount that payDispose added, and sets the reset capital type so the
		// cancellation is recorded as such.
		order.setOrderPayment(order.getOrderPayment().subtract(orderPayRecord.getPaymentAmount()));
	}
	
	/* (non-Javadoc)
	 * @see com.lordavel.smdh.modules.payment.manager.bean.local.AbstractLocalPaymentBeanTemplate#refundDispose(com.lordavel.smdh.entity.order.Order, com.lordavel.smdh.entity.order.OrderPayRecord)
	 */
	@Override
	public void refundDispose(Order order, OrderPayRecord orderPayRecord) {
		// A refund lowers orderPayment but, unlike resetDispose, leaves the record's capital type
		// unchanged.
		order.setOrderPayment(order.getOrderPayment().subtract(orderPayRecord.getPaymentAmount()));
	}

	/**
	 * 资金入账
	 * 
	 */
	@Override
	public void payCapital(Order order, OrderPayRecord orderPayRecord) {
		CapitalDetails capitalDetails = new CapitalDetails(order, orderPayRecord);
		capitalManager.getCapitalBean("ACCOUNT_FUNDS").capitalIn(capitalDetails);
	}

	/**
	 * 取消付款-资金入账-抵消前-资金出账
	 * 
	 */
	@Override
	protected void resetCapital(Order order, OrderPayRecord orderPayRecord) {
		CapitalDetails capitalDetails = new CapitalDetails(order, orderPayRecord);
		// Offsets the inflow that payCapital booked.
		capitalManager.getCapitalBean("ACCOUNT_FUNDS").capitalInReset(capitalDetails);
	}

	/**
	 * 处理退款
	 * 
	 */
	@Override
	protected void refundCapital(Order order, OrderPayRecord orderPayRecord) {
		CapitalDetails capitalDetails = new CapitalDetails(order, orderPayRecord);
		// A refund posts a fresh outflow from the account instead of the capitalInReset that
		// cancellation uses.
		capitalManager.getCapitalBean("ACCOUNT_FUNDS").capitalOut(capitalDetails);
	}
	
}
