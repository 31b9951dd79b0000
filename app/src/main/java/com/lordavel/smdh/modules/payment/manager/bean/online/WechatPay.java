/*
 * Spring bean named wechatPay, inheriting every payment method from the template.
 */
package com.lordavel.smdh.modules.payment.manager.bean.online;

import org.springframework.stereotype.Service;

@Service("wechatPay")
public class WechatPay extends AbstractOnlinePaymentBeanTemplate {
}
