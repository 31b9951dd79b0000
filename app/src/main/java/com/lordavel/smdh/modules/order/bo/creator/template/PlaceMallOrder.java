/*
 * Customizes order placement for mall orders through the two hooks it overrides from
 * AbstractPlaceOrderTemplate. preDispose stamps the order as a new, unpaid mall order whose
 * arrearage equals its amount. When a general or special invoice is requested, it also copies the
 * amount to the invoice total and takes the enterprise's matching tax rates from system settings.
 * finalDispose writes a customer business log and pushes a pending-order message naming the
 * customer. When the enterprise's reminder preferences allow it, finalDispose also texts the
 * enterprise leader.
 */
package com.lordavel.smdh.modules.order.bo.creator.template;

import com.lordavel.smdh.api.entity.Bill;
import com.lordavel.smdh.components.core.contants.BillType;
import com.lordavel.smdh.components.sms.ISMSSend;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.enterprise.EnterpriseUser;
import com.lordavel.smdh.entity.enterprise.preferences.mall.MessageReminderPreferences;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.constants.InvoiceType;
import com.lordavel.smdh.entity.order.constants.OrderType;
import com.lordavel.smdh.entity.order.constants.status.order.OrderPayStatus;
import com.lordavel.smdh.entity.order.constants.status.order.OrderStatus;
import com.lordavel.smdh.entity.setting.sys.InvoiceSetting;
import com.lordavel.smdh.modules.api.customer.ICustomerService;
import com.lordavel.smdh.modules.enterprise.preferences.service.mall.IMessageReminderPreferencesService;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseUserService;
import com.lordavel.smdh.modules.order.bo.workflow.action.MsgPushAction;
import com.lordavel.smdh.modules.setting.system.service.ISystemSettingService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * @apiNote: smdh
 * 商城下单
 **/
@Service("placeMallOrder")
public class PlaceMallOrder extends AbstractPlaceOrderTemplate {

    /**
     * Supplies the per-enterprise reminder flags that gate the SMS to the merchant in
     * finalDispose.
     */
    @Autowired
    @Qualifier("messageReminderPreferencesService")
    private IMessageReminderPreferencesService messageReminderPreferencesService;

    @Autowired
    @Qualifier("smsSend")
    private ISMSSend smsSend;

    @Autowired
    @Qualifier("customerService")
    private ICustomerService customerService;

    @Autowired
    @Qualifier("enterpriseUserService")
    private IEnterpriseUserService enterpriseUserService;

    /**
     * Read in preDispose to fetch the invoice tax rates of the order's enterprise.
     */
    @Autowired
    @Qualifier("systemSettingService")
    private ISystemSettingService systemSettingService;

    /**
     * Sends the pending-order push in finalDispose before any SMS check, so the push goes out
     * whatever the SMS preferences say.
     */
    @Autowired
    @Qualifier("msgPushAction")
    private MsgPushAction msgPushAction;

    /**
     * Overwrites whatever type, state, arrearage and pay status the caller set. For example, an
     * amount of 100 gives an arrearage of 100 and, if invoiced, an invoice amount of 100. Orders
     * with any other invoice type keep their invoice amount and tax rates untouched.
     */
    @Override
    public void preDispose(Order order) {
        // 设置订单类型为商城订单
        order.setOrderType(OrderType.MALL);
        // 设置订单状态为默认新建状态
        order.setOrderState(OrderStatus.NEW);
        // 设置订单欠款额度
        order.setOrderArrearage(order.getOrderAmount());
        // 设置订单支付状态为未支付
        order.setOrderPayState(OrderPayStatus.UNPAID);
        // 如果需要发票
        if (order.getInvoiceType().equals(InvoiceType.GENERAL_INVOICE) ||
                order.getInvoiceType().equals(InvoiceType.SPECIAL_INVOICE)) {
            // 设置开票金额
            order.setOrderInvoice(order.getOrderAmount());
            // 进行赋值
            InvoiceSetting invoiceSetting = systemSettingService.invoice(order.getEnterpriseId());
            // Each invoice type takes its own pair of rates from the same InvoiceSetting: the
            // applied rate and the standard rate.
            if (order.getInvoiceType().equals(InvoiceType.GENERAL_INVOICE)) {
                order.setTaxRate(invoiceSetting.getPlainInvoiceTaxRate());
                order.setStandardTaxRate(invoiceSetting.getStandardPlainInvoiceTaxRate());
            } else if (order.getInvoiceType().equals(InvoiceType.SPECIAL_INVOICE)) {
                order.setTaxRate(invoiceSetting.getSpecialInvoiceTaxRate());
                order.setStandardTaxRate(invoiceSetting.getStandardSpecialInvoiceTaxRate());
            }
        }
    }

    /**
     * The log is recorded under the customer rather than an enterprise user. The customer is
     * loaded once and reused for both the push text and the SMS.
     */
    @Override
    public void finalDispose(Order order) {
        // log post information
        logService.customerBusinessLog(order.getEnterpriseId(), order.getCustomerId(), "订单-新增", order.toString(),
                new Bill(order.getOrderTime(), BillType.ORDER, order.getOrderNumber()));
        // notify
        Customer customer = this.customerService.getById(order.getCustomerId());
        // 推送待处理订单消息
        this.msgPushAction.pushPendingOrderIncrMsg(order.getEnterpriseId(), order.getOrderNumber(), customer.getCustomerName());
        // 判断用户是否开启短信下单与群发
        MessageReminderPreferences smsSetting = this.messageReminderPreferencesService.queryByEnterpriseId(order.getEnterpriseId());
        // Everything from here on is wrapped so that a failure, including a missing preference
        // record or leader, is printed and swallowed. The log and push above are not undone, and
        // finalDispose still returns normally.
        try {
            // Both the general note switch and the order switch must equal 1; a null flag counts
            // as off.
            if (smsSetting.getNoteInform() != null && smsSetting.getNoteInform() == 1) {
                if (smsSetting.getOrderInform() != null && smsSetting.getOrderInform() == 1) {
                    // 通知商家
                    EnterpriseUser user = enterpriseUserService.queryLeader(order.getEnterpriseId());
                    // 需要判断是否为手机号码
                    if (StringUtils.isNumeric(user.getLoginName())) {
                        // The leader's login name serves as the phone number only when it is all
                        // digits. StringUtils.isNumeric rejects null and empty strings, so such
                        // names send nothing.
                        this.smsSend.sendClientOrderNotifyMerchants(Integer.valueOf(order.getEnterpriseId()), user.getLoginName(), customer.getCustomerName());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
