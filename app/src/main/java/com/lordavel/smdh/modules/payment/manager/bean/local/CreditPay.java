/*
 * Implements payment on credit. A payment is allowed only up to the customer's unused credit, and
 * the amount goes into the order's orderCredit rather than orderPayment. Cancel and refund both
 * lower orderCredit by the record's amount. The capital hooks wrap the order and record in
 * AccountsReceivableDetails for the "CREDIT" capital bean: capitalOut on pay, capitalOutReset on
 * cancel and capitalIn on refund.
 */
package com.lordavel.smdh.modules.payment.manager.bean.local;

import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.capital.AccountsReceivableDetails;
import com.lordavel.smdh.entity.capital.CapitalType;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderPayRecord;
import com.lordavel.smdh.modules.api.customer.ICustomerService;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 本地支付方式：赊账支付
 *
 */
@Service("creditPay")
public class CreditPay extends AbstractLocalPaymentBeanTemplate {
	/**
	 * Supplies the credit limit and the used amount for the availability check.
	 */
	@Autowired
	@Qualifier("customerService")
	protected ICustomerService customerService;
	
	/* (non-Javadoc)
	 * @see com.lordavel.smdh.modules.payment.manager.bean.local.AbstractLocalPaymentBeanTemplate#payDispose(com.lordavel.smdh.entity.order.Order, com.lordavel.smdh.entity.order.OrderPayRecord)
	 */
	@Override
	public void payDispose(Order order, OrderPayRecord orderPayRecord) {
		orderPayRecord.setCapitalType(CapitalType.CREDIT_ARREARS);
		// The customer is reloaded, so the limit and used amount are the stored values.
		order.setCustomer(customerService.getById(order.getCustomerId()));
		// Available credit is the limit minus the used amount: a limit of 1000 with 700 used
		// leaves 300.
		BigDecimal available = order.getCustomer().getCustomerCredit()
                .subtract(order.getCustomer().getUsedLimit());
    	// Only a strictly greater amount fails: with 300 available, 300 passes and 300.01 throws
    	// CREDIT_NOT_ENOUGH.
    	if (orderPayRecord.getPaymentAmount()
                .compareTo(available) == 1){
			throw new BusinessException(ErrorCode.CREDIT_NOT_ENOUGH);
		}
		// Set only after the check passes. The amount then goes to orderCredit, which PrePay's
		// confirm and cancel subtract when computing arrears.
		orderPayRecord.setRecordStatus((byte) 1);
		// 更新缓存的订单的赊账金额
		order.setOrderCredit(order.getOrderCredit().add(orderPayRecord.getPaymentAmount()));
	}
	
	/* (non-Javadoc)
	 * @see com.lordavel.smdh.modules.payment.manager.bean.local.AbstractLocalPaymentBeanTemplate#resetDispose(com.lordavel.smdh.entity.order.Order, com.lordavel.smdh.entity.order.OrderPayRecord)
	 */
	@Override
	protected void resetDispose(Order order, OrderPayRecord orderPayRecord) {
		orderPayRecord.setCapitalType(CapitalType.CREDIT_ARREARS_RESET);
		order.setOrderCredit(order.getOrderCredit().subtract(orderPayRecord.getPaymentAmount()));
	}
	
	/* (non-Javadoc)
	 * @see com.lordavel.smdh.modules.payment.manager.bean.local.AbstractLocalPaymentBeanTemplate#refundDispose(com.lordavel.smdh.entity.order.Order, com.lordavel.smdh.entity.order.OrderPayRecord)
	 */
	@Override
	public void refundDispose(Order order, OrderPayRecord orderPayRecord) {
		// A refund lowers orderCredit only; unlike resetDispose, it leaves the capital type as it
		// was.
		order.setOrderCredit(order.getOrderCredit().subtract(orderPayRecord.getPaymentAmount()));
	}

	/**
	 * 资金出账
	 * 
	 */
	@Override
	public void payCapital(Order order, OrderPayRecord orderPayRecord) {
		AccountsReceivableDetails accountsReceivableDetails = new AccountsReceivableDetails(order, orderPayRecord);
		capitalManager.getCapitalBean("CREDIT").capitalOut(accountsReceivableDetails);
	}
	
	/**
	 * 取消付款-资金出账-抵消前-资金入账
	 * 
	 */
	@Override
	protected void resetCapital(Order order, OrderPayRecord orderPayRecord) {
		AccountsReceivableDetails accountsReceivableDetails = new AccountsReceivableDetails(order, orderPayRecord);
		// Offsets the outflow that payCapital booked.
		capitalManager.getCapitalBean("CREDIT").capitalOutReset(accountsReceivableDetails);
	}
	
	/**
	 * 处理退款
	 * 
	 */
	@Override
	protected void refundCapital(Order order, OrderPayRecord orderPayRecord) {
		AccountsReceivableDetails accountsReceivableDetails = new AccountsReceivableDetails(order, orderPayRecord);
		// A refund uses capitalIn, while cancel uses capitalOutReset.
		capitalManager.getCapitalBean("CREDIT").capitalIn(accountsReceivableDetails);
	}
	
}
