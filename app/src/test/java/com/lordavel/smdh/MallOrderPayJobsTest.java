/*
 * Pays a mall order end to end as an outlet. The test creates an enterprise, a customer with a
 * balance of 50 and a pay password, an order of 100 and an outlet login linked to that customer,
 * then logs in through the mall login service with the Shiro security manager bound to the thread.
 * It pays 40 from the balance and then opens a WeChat mini-program payment and a second payment
 * channel for the 60 left. Each step is checked against the rows and Redis entries it leaves. The
 * login must come first, since every pay call runs as the logged-in outlet.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.admin.shiro.base.core.encrpty.ShiroEncrpty;
import com.lordavel.smdh.admin.shiro.mall.service.IMallLoginService;
import com.lordavel.smdh.admin.shiro.mall.vo.req.ReqMallLoginVo;
import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.redis.wrapper.FastJsonRedisTemplateWrapper;
import com.lordavel.smdh.components.third.pay.showmoney.vo.rtn.SmallOptionsPayRtn;
import com.lordavel.smdh.components.wechat.entity.WXPInfo;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.customer.CustomerConnection;
import com.lordavel.smdh.entity.order.OrderPayRecord;
import com.lordavel.smdh.entity.vo.mall.req.order.OldMallOrderPayReq;
import com.lordavel.smdh.entity.vo.wechat.req.SmallPayReq;
import com.lordavel.smdh.modules.api.customer.ICustomerService;
import com.lordavel.smdh.modules.mall.order.IMallOrderPayService;

import org.apache.shiro.mgt.SecurityManager;
import org.apache.shiro.util.ThreadContext;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.client.RestTemplate;

import java.math.BigDecimal;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * MallOrderPayServiceImpl as a bean of the Wyeth outlets mall, called by a logged-in outlet on an order of 100.
 */
class MallOrderPayJobsTest extends WyethMallTestSupport {

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private FastJsonRedisTemplateWrapper redis;

    @Autowired
    @Qualifier("securityManager")
    private SecurityManager securityManager;

    @Autowired
    @Qualifier("wyethMallLoginService")
    private IMallLoginService loginService;

    @Autowired
    private IMallOrderPayService payService;

    @Autowired
    private ICustomerService customerService;

    /**
     * Base URL of the WeChat endpoint; the test uses it to reach a stub that issues a login code
     * for a chosen openid.
     */
    @Value("${wechat.api.url}")
    private String wechatApi;

    @Value("${wechat.pay.app-id}")
    private String appId;

    @Test
    void outletPaysByBalanceWithItsPayPasswordAndOpensWeChatAndShowMoneyPaymentsForTheRest() {
        jdbc.update("insert into pf_enterprise (status, total_space) values (1, 100000000)");
        // Takes the enterprise just inserted as the one with the largest id.
        String ent = jdbc.queryForObject("select max(enterprise_id) from pf_enterprise", String.class);
        Customer c = new Customer();
        c.setEnterpriseId(ent);
        c.setCustomerName("C");
        c.setCustomerBalance(new BigDecimal("50"));
        // The pay password is stored hashed, and oldPay checks the plain password against this
        // hash.
        c.setPayPassword(ShiroEncrpty.entryptPassword("666666"));
        Integer customer = customerService.createCustomer(c, new CustomerConnection());
        // The report row starts at the same balance of 50 as the customer.
        jdbc.update("insert into pf_report_enterprise_history (enterprise_id, balance_amount) values (?, 50)", ent);
        // Current milliseconds times 1000 plus a random 0 to 999, making an order key unlikely to
        // repeat across runs; it also forms the order number "DD" + orderTime.
        long orderTime = System.currentTimeMillis() * 1000 + ThreadLocalRandom.current().nextInt(1000);
        jdbc.update("insert into pf_order (enterprise_id, order_time, order_number, customer_id, order_amount, order_arrearage) values (?, ?, ?, ?, 100, 100)",
                ent, orderTime, "DD" + orderTime, customer);
        String login = "md" + UUID.randomUUID().toString().substring(0, 8);
        jdbc.update("insert into pf_outlets_base (login_number, password, outlets_status, outlet_communicate_id) values (?,?,0,?)",
                login, ShiroEncrpty.entryptPassword("pw123456"), login);
        // The insert-select finds the new outlet by its login and links it to the customer and
        // enterprise.
        jdbc.update("insert into pf_enterprise_outlets_config (customer_id, outlets_id, enterprise_id, connection_id, customer_status) "
                + "select ?, id, ?, 7, 0 from pf_outlets_base where login_number = ?", customer, ent, login);
        ReqMallLoginVo req = new ReqMallLoginVo();
        req.setUsername(login);
        req.setPassword("pw123456");
        // The security manager is bound first so that the login can build and store the subject;
        // finally removes it again.
        ThreadContext.bind(securityManager);
        try {
            loginService.login(req);

            OldMallOrderPayReq pay = new OldMallOrderPayReq();
            pay.setOrderTime(orderTime);
            pay.setPayType(1);
            pay.setRecordPayment(new BigDecimal("40"));
            pay.setPassword("000000");
            // The wrong password is refused before any money moves: after the single successful
            // payment the balance is 50 − 40 = 10.
            assertThatThrownBy(() -> payService.oldPay(pay)).isInstanceOf(BusinessException.class).hasMessage("支付密码错误");
            pay.setPassword("666666");
            payService.oldPay(pay);
            assertThat(jdbc.queryForObject("select customer_balance from pf_customer where id = ?", BigDecimal.class, customer)).isEqualByComparingTo("10");
            assertThat(jdbc.queryForMap("select pay_type, record_payment, platform_type from pf_order_pay_record where enterprise_id = ? and order_time = ?", ent, orderTime))
                    .containsEntry("pay_type", 1).containsEntry("platform_type", 1);

            // WeChat JSAPI for the 60 left: the openid comes from the mini program's login code
            String openId = "o" + UUID.randomUUID();
            SmallPayReq small = new SmallPayReq();
            small.setOrderTime(orderTime);
            // The stub returns a login code tied to the chosen openid, which smallPayOptions
            // resolves back to that openid.
            small.setCode((String) new RestTemplate().postForObject(wechatApi + "/stub/wxlogin/code?appid=" + appId + "&openid=" + openId, null, Map.class).get("code"));
            // Each payment call gets an order lock keyed by the order time.
            Map<String, String> wx = payService.smallPayOptions(RedisLockUtil.prepareLock(LockEnum.ORDER, String.valueOf(orderTime)), small);
            assertThat(wx).containsEntry("appId", appId).containsEntry("signType", "MD5").containsKeys("paySign", "timeStamp");
            assertThat(wx.get("package")).startsWith("prepay_id=wx");
            WXPInfo entry = redis.get("HASH_ORDER_WX_PAY", wx.get("orderId"), WXPInfo.class);
            // The total fee is the 60 still owed (100 − 40) in cents, so 6000.
            assertThat(entry.getTotalFee()).isEqualTo("6000");
            assertThat(entry.getOrderTime()).isEqualTo(orderTime);
            // Cancelling must remove the pending entry from the Redis hash.
            payService.smallPayCancel(wx.get("orderId"));
            assertThat(redis.get("HASH_ORDER_WX_PAY", wx.get("orderId"))).isNull();

            SmallOptionsPayRtn showMoney = payService.showMoneySmallPayOptions(RedisLockUtil.prepareLock(LockEnum.ORDER, String.valueOf(orderTime)), small);
            // The same 60 in cents, 6000, zero-padded to twelve digits.
            assertThat(showMoney.getTxamt()).isEqualTo("000000006000");
            assertThat(showMoney.getOrderNum()).startsWith(ent + "-" + orderTime + "-");
            assertThat(redis.get(showMoney.getOrderNum(), OrderPayRecord.class).getPaymentAmount()).isEqualByComparingTo("60");
            // The record is stored under the channel's order number; deleting it keeps it from
            // lingering after the test.
            redis.del(showMoney.getOrderNum());
        } finally {
            ThreadContext.remove();
        }
    }
}
