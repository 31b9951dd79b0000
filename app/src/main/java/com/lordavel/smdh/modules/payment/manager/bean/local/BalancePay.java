/*
 * Implements the balance payment method. A payment draws on the customer's stored balance and is
 * refused with BALANCE_NOT_ENOUGH when the amount exceeds it; otherwise it raises the order's
 * orderPayment. Cancelling and refunding lower orderPayment by the same amount. The capital hooks
 * wrap the order and record in a DepositDetails for the capital bean looked up as "BALANCE":
 * capitalOut on pay, capitalOutReset on cancel and capitalIn on refund.
 */
package com.lordavel.smdh.modules.payment.manager.bean.local;

import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.capital.CapitalType;
import com.lordavel.smdh.entity.capital.DepositDetails;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.OrderPayRecord;
import com.lordavel.smdh.modules.api.customer.ICustomerService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 本地支付方式：余额支付
 *
 */
@Service("balancePay")
public class BalancePay extends AbstractLocalPaymentBeanTemplate {
	/**
	 * Loads the customer, so each payment check reads the current balance.
	 */
	@Autowired
	@Qualifier("customerService")
	protected ICustomerService customerService;
	
	/* (non-Javadoc)
	 * @see com.lordavel.smdh.modules.payment.manager.bean.local.AbstractLocalPaymentBeanTemplate#payDispose(com.lordavel.smdh.entity.order.Order, com.lordavel.smdh.entity.order.OrderPayRecord)
	 */
	@Override
	public void payDispose(Order order, OrderPayRecord orderPayRecord) {
		orderPayRecord.setCapitalType(CapitalType.BALANCE_DEDUCTION);
		// The customer is reloaded by id and stored on the order, so the check below compares
		// against the stored balance and not anything the caller attached.
		order.setCustomer(customerService.getById(order.getCustomerId()));
    	// BigDecimal compareTo yields 1 only when the amount is strictly greater: with a balance
    	// of 40, paying 40 passes and paying 40.01 throws.
    	if (orderPayRecord.getPaymentAmount().compareTo(order.getCustomer().getCustomerBalance()) == 1){
			throw new BusinessException(ErrorCode.BALANCE_NOT_ENOUGH);
		}
		// Status 1 is set only after the balance check, so a refused payment never reaches this
		// point.
		orderPayRecord.setRecordStatus((byte) 1);
		// 更新缓存的订单的余额支付金额等
		order.setOrderPayment(order.getOrderPayment().add(orderPayRecord.getPaymentAmount()));
	}
	
	/* (non-Javadoc)
	 * @see com.lordavel.smdh.modules.payment.manager.bean.local.AbstractLocalPaymentBeanTemplate#resetDispose(com.lordavel.smdh.entity.order.Order, com.lordavel.smdh.entity.order.OrderPayRecord)
	 */
	@Override
	protected void resetDispose(Order order, OrderPayRecord orderPayRecord) {
		orderPayRecord.setCapitalType(CapitalType.BALANCE_DEDUCTION_RESET);
		// Removes exactly the amount that payDispose added, e.g. orderPayment 100 after a 30
		// payment drops back to 70.
		order.setOrderPayment(order.getOrderPayment().subtract(orderPayRecord.getPaymentAmount()));
	}
	
	/* (non-Javadoc)
	 * @see com.lordavel.smdh.modules.payment.manager.bean.local.AbstractLocalPaymentBeanTemplate#refundDispose(com.lordavel.smdh.entity.order.Order, com.lordavel.smdh.entity.order.OrderPayRecord)
	 */
	@Override
	public void refundDispose(Order order, OrderPayRecord orderPayRecord) {
		order.setOrderPayment(order.getOrderPayment().subtract(orderPayRecord.getPaymentAmount()));
	}
	
	/**
	 * 资金出账
	 * 
	 */
	@Override
	public void payCapital(Order order, OrderPayRecord orderPayRecord) {
		DepositDetails depositDetails = new DepositDetails(order, orderPayRecord);
		capitalManager.getCapitalBean("BALANCE").capitalOut(depositDetails);
	}
	
	/**
	 * 取消付款-资金出账-抵消前-资金入账
	 * 
	 */
	@Override
	protected void resetCapital(Order order, OrderPayRecord orderPayRecord) {
		DepositDetails depositDetails = new DepositDetails(order, orderPayRecord);
		capitalManager.getCapitalBean("BALANCE").capitalOutReset(depositDetails);
	}
	
	/**
	 * 处理退款
	 * 
	 */
	@Override
	protected void refundCapital(Order order, OrderPayRecord orderPayRecord) {
		DepositDetails depositDetails = new DepositDetails(order, orderPayRecord);
		capitalManager.getCapitalBean("BALANCE").capitalIn(depositDetails);
	}
	
}
