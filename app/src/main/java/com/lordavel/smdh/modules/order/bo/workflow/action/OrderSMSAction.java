/*
 * Sends order notification text messages according to the enterprise's message reminder
 * preferences. audit, run after approval, can notify the handler, the drawer and the customer's
 * admin contact, each behind its own flag under a master note flag. delivery only messages the
 * customer's admin contact, under the master flag alone. Both methods catch every exception and
 * print it, so a failed lookup or send never reaches the calling order workflow.
 */
package com.lordavel.smdh.modules.order.bo.workflow.action;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.components.sms.ISMSSend;
import com.lordavel.smdh.components.sms.SmsSign;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.customer.CustomerConnection;
import com.lordavel.smdh.entity.enterprise.EnterpriseUser;
import com.lordavel.smdh.entity.enterprise.preferences.mall.MessageReminderPreferences;
import com.lordavel.smdh.entity.enterprise.preferences.system.CompanyInfoPreferences;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.modules.api.customer.ICustomerService;
import com.lordavel.smdh.modules.customer.service.ICustomerConnectionService;
import com.lordavel.smdh.modules.enterprise.preferences.service.mall.IMessageReminderPreferencesService;
import com.lordavel.smdh.modules.enterprise.preferences.service.system.ICompanyInfoPreferencesService;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseUserService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 订单短信发送行为类
 */
@Service("orderSMSAction")
public class OrderSMSAction {

    @Autowired
    @Qualifier("messageReminderPreferencesService")
    protected IMessageReminderPreferencesService messageReminderPreferencesService;

    @Autowired
    @Qualifier("enterpriseUserService")
    protected IEnterpriseUserService enterpriseUserService;

    @Autowired
    @Qualifier("companyInfoPreferencesService")
    protected ICompanyInfoPreferencesService companyInfoPreferencesService;

    @Autowired
    @Qualifier("customerConnectionService")
    protected ICustomerConnectionService customerConnectionService;

    @Autowired
    @Qualifier("customerService")
    protected ICustomerService customerService;

    @Autowired
    @Qualifier("smsSend")
    protected ISMSSend smsSend;

    /**
     * 审批完成后短信发送
     * @param orderInDb
     */
    public void audit(Order orderInDb) {
        // Any exception from the lookups or sends below ends in the catch block and skips the
        // remaining messages. One example is a NumberFormatException when the enterprise id is not
        // numeric.
        try {
            //判断消息提醒配置信息
            MessageReminderPreferences messageReminderPreferences = messageReminderPreferencesService.queryByEnterpriseId(orderInDb.getEnterpriseId());
            //开启短信通知
            if (messageReminderPreferences.getNoteInform() != null && messageReminderPreferences.getNoteInform().equals(1)) {
                Customer customer = customerService.getById(orderInDb.getCustomerId());
                //消息提醒到经办人
                if (messageReminderPreferences.getInformHandle() != null && messageReminderPreferences.getInformHandle().equals(1)) {
                    EnterpriseUser handler = enterpriseUserService.getById(orderInDb.getHandlerId());
                    if (handler != null) {
                        smsSend.sendReviewNotifyToHandler(Integer.parseInt(orderInDb.getEnterpriseId()), handler.getMobile(), customer.getCustomerName());
                    }
                }
                //消息提醒到制单人
                if (messageReminderPreferences.getInformMake() != null && messageReminderPreferences.getInformMake().equals("1")) {
                    EnterpriseUser drawer = enterpriseUserService.getById(orderInDb.getDrawerId());
                    if (drawer != null) {
                        smsSend.sendReviewNotifyToDrawer(Integer.parseInt(orderInDb.getEnterpriseId()), drawer.getMobile(), customer.getCustomerName());
                    }
                }
                //消息提醒到客户
                if (messageReminderPreferences.getInformCustomer() != null && messageReminderPreferences.getInformCustomer().equals("1")) {
                    // The signature depends on SmsSign.getNameStatus. When it is true the customer
                    // name is used; otherwise the company name from company info preferences is
                    // used, or an empty string if that name is null.
                    Boolean flag = SmsSign.getNameStatus(Integer.parseInt(orderInDb.getEnterpriseId()));
                    CompanyInfoPreferences companyInfoPreferences = companyInfoPreferencesService.getByEnterpriseId(orderInDb.getEnterpriseId());
                    // Only the customer's connection with isAdmin 1 receives the message. Without
                    // such a connection, nothing is sent to the customer.
                    CustomerConnection customerConnection = customerConnectionService.getOne(new QueryWrapper<CustomerConnection>().lambda().
                            eq(CustomerConnection::getCustomerId, customer.getId()).eq(CustomerConnection::getIsAdmin, 1));
                    if (customerConnection != null) {
                        String autograph = flag ? customer.getCustomerName() : (companyInfoPreferences.getCompanyName() == null ? "" : companyInfoPreferences.getCompanyName());
                        smsSend.sendReviewNotifyToCustomer(Integer.parseInt(orderInDb.getEnterpriseId()), customerConnection.getPhoneNumber(), autograph);
                    }

                }
            }
        } catch (Exception e) {
            // Exceptions are only printed, not rethrown, so callers cannot tell whether any
            // message was sent.
            e.printStackTrace();
        }
    }

    /**
     * 发货后短信提醒
     * @param orderInDb
     */
    public void delivery(Order orderInDb) {
        try {
            //判断消息提醒配置信息
            MessageReminderPreferences messageReminderPreferences = messageReminderPreferencesService.queryByEnterpriseId(orderInDb.getEnterpriseId());
            // Unlike audit, there are no per-recipient flags here: the master flag alone decides.
            // The customer id comes straight from the order, without loading the customer.
            if (messageReminderPreferences.getNoteInform() != null && messageReminderPreferences.getNoteInform().equals(1)) {

                CustomerConnection customerConnection = customerConnectionService.getOne(new QueryWrapper<CustomerConnection>().lambda().
                        eq(CustomerConnection::getCustomerId, orderInDb.getCustomerId()).eq(CustomerConnection::getIsAdmin, 1));
                if (customerConnection != null) {
                    smsSend.sendMerchantShippingNotifyToCustomers(Integer.parseInt(orderInDb.getEnterpriseId()), customerConnection.getPhoneNumber());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
