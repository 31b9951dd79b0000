/*
 * Completion step, allowed only from AUDIT. It builds a DepositDetails from the stored order and
 * passes it as a REFUND_BALANCE_RECHARGE entry to capitalIn on the capital bean registered under
 * BALANCE.
 */
package com.lordavel.smdh.modules.order.refund.workflow.bean;

import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.capital.CapitalType;
import com.lordavel.smdh.entity.capital.DepositDetails;
import com.lordavel.smdh.entity.order.refund.RefundOrder;
import com.lordavel.smdh.entity.order.refund.constant.RefundOrderStatus;
import com.lordavel.smdh.modules.capital.service.IDepositDetailsService;
import com.lordavel.smdh.modules.payment.capital.CapitalManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("refundOrderComplete")
public class RefundOrderComplete extends AbstractRefundOrderWorkFlowBeanTemplate {

    @Autowired
    @Qualifier("capitalManager")
    private CapitalManager capitalManager;

    @Autowired
    @Qualifier("depositDetailsService")
    private IDepositDetailsService depositDetailsService;

    @Override
    protected void businessVerification(RefundOrder refundOrderInDb) {
        if (!RefundOrderStatus.AUDIT.equals(refundOrderInDb.getRefundState())) {
            throw new BusinessException();
        }
    }

    @Override
    protected void execute(RefundOrder refundOrderInDb) {
        //退款入账业务  退款退入余额
        DepositDetails depositDetails = new DepositDetails(refundOrderInDb);
        // The record id comes from getMaxId() and the capital type is fixed to
        // REFUND_BALANCE_RECHARGE. The capital bean is looked up by the fixed key BALANCE whatever
        // the order holds.
        depositDetails.setRecordId(depositDetailsService.getMaxId());
        depositDetails.setCapitalType(CapitalType.REFUND_BALANCE_RECHARGE);
        //TODO 基于资金类型赋值
        capitalManager.getCapitalBean("BALANCE").capitalIn(depositDetails);
    }
}
