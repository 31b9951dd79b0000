/*
 * Integration tests that call the Wyeth Dubbo providers through the superclass's dubbo helper,
 * seed and read tables through its jdbc and insert helpers, and check side effects in a local HTTP
 * stub server that records SMS messages and answers as the Ping An bank. Every test draws a random
 * enterprise id so its rows stay apart from those of other tests and runs. The bank tests follow
 * the order the provider needs: a pf_dealers row, then bindSubAccount, then bingBankCard and
 * bingBankCardVerify with the code read back from the SMS stub, and only then can draw succeed.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.dubbo.provider.api.wyeth.IWyethOutletsCustomerProvider;
import com.lordavel.smdh.dubbo.provider.api.wyeth.IWyethPingAnProvider;
import com.lordavel.smdh.dubbo.provider.api.wyeth.IWyethThirdGoodsProvider;
import com.lordavel.smdh.entity.vo.goods.third.wyeth.req.Goods;
import com.lordavel.smdh.entity.vo.outlets.wyeth.request.customer.OutletsCustomerStatusReq;
import com.lordavel.smdh.entity.vo.outlets.wyeth.rtn.OutletsAptitudeImgRtn;
import com.lordavel.smdh.vo.pingan.wyeth.req.BankCardDrawReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.BankCardDrawStatusReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.BindBankCardReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.BindBankCardVerCodeReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.DrawListReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.SubAccountStatusReq;
import com.lordavel.smdh.vo.pingan.wyeth.self.DealersSubAccountRtn;

import org.junit.jupiter.api.Test;
import org.springframework.web.client.RestTemplate;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.assertj.core.api.Assertions.assertThat;

class WyethJobsTest extends ProviderTestSupport {

    /**
     * Base URL of the stub server; /stub/sms returns the messages sent to a mobile, and the
     * /stub/pingan paths set the bank's balance and draw status.
     */
    private static final String STUBS = "http://127.0.0.1:18080";

    private final RestTemplate http = new RestTemplate();

    /**
     * Ten-digit id: nextLong takes the lower bound inclusive and the upper exclusive, so results
     * lie in 1000000000..9999999998.
     */
    private static String enterpriseId() {
        return String.valueOf(ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_999_999_999L));
    }

    /**
     * Returns the first column of the only row; queryForMap throws when the query finds zero rows
     * or more than one, so callers select a single column by a unique key.
     */
    private Object value(String sql, Object... args) {
        return jdbc.queryForMap(sql, args).values().iterator().next();
    }

    /**
     * Reads what the stub recorded for this mobile; an empty list comes back as "[]", which the
     * status test uses to prove no SMS was sent.
     */
    private String sms(String mobile) {
        return http.getForObject(STUBS + "/stub/sms?mobile=" + mobile, String.class);
    }

    /** A customer of the enterprise with its config row for a new outlet (audit 0); returns {customerId, outletsId}. */
    private long[] outletCustomer(String ent) {
        // The customer starts at status 2, so each later assertion can tell whether the provider
        // changed it.
        long customer = insert("insert into pf_customer (enterprise_id, customer_name, customer_status) values (?, '门店', 2)", ent);
        // The login number is built from the customer's key, which keeps it distinct for every
        // outlet this helper makes.
        long outlets = insert("insert into pf_outlets_base (login_number, outlets_audit) values (?, 0)", "o" + customer);
        // The config row is what links customer, outlet and enterprise; an approval without it
        // fails, as the end of the status test shows.
        jdbc.update("insert into pf_enterprise_outlets_config (customer_id, outlets_id, enterprise_id, customer_status) values (?, ?, ?, 2)",
                customer, outlets, ent);
        return new long[]{customer, outlets};
    }

    private OutletsCustomerStatusReq statusReq(String ent, long customer, int statusType, int state, String mobile) {
        OutletsCustomerStatusReq req = new OutletsCustomerStatusReq();
        req.setEnterpriseId(ent);
        req.setCustomerId((int) customer);
        req.setStatusType(statusType);
        req.setState(state);
        req.setLoginNumber(mobile);
        // The same explanation is checked later in the rejected config row and in the rejection
        // SMS.
        req.setAuditExplain("营业执照不清晰");
        return req;
    }

    @Test
    void customerStatusChangesTheCustomerAndConfigAndAnAuditSendsTheResultAndMovesTheOutlet() {
        IWyethOutletsCustomerProvider provider = dubbo(IWyethOutletsCustomerProvider.class, "2.0");
        String ent = enterpriseId();

        long[] toggled = outletCustomer(ent);
        String mobile = randomMobile("139");
        // Status type 1 copies the state to both the customer and its config row and sends no
        // message.
        assertThat(provider.customerStatus(statusReq(ent, toggled[0], 1, 1, mobile))).isEqualTo("ok");
        assertThat(value("select customer_status from pf_customer where id = ?", toggled[0])).isEqualTo(1);
        assertThat(value("select customer_status from pf_enterprise_outlets_config where customer_id = ?", toggled[0])).isEqualTo(1);
        assertThat(sms(mobile)).isEqualTo("[]");

        long[] passed = outletCustomer(ent);
        // Type 2 with state 0 is an approval: both rows go to 0, the outlet's audit moves from 0
        // to 2 and a success SMS goes to the login number.
        assertThat(provider.customerStatus(statusReq(ent, passed[0], 2, 0, mobile))).isEqualTo("ok");
        assertThat(value("select customer_status from pf_customer where id = ?", passed[0])).isEqualTo(0);
        assertThat(value("select customer_status from pf_enterprise_outlets_config where customer_id = ?", passed[0])).isEqualTo(0);
        assertThat(value("select outlets_audit from pf_outlets_base where id = ?", passed[1])).isEqualTo(2);
        assertThat(sms(mobile)).contains("审核通过");

        long[] rejected = outletCustomer(ent);
        // A second mobile keeps the approval message above out of the rejection check.
        String rejectedMobile = randomMobile("138");
        // Type 2 with state 1 is a rejection: the customer gets 1 but its config row gets -1 plus
        // the explanation, and the outlet stays at audit 0.
        assertThat(provider.customerStatus(statusReq(ent, rejected[0], 2, 1, rejectedMobile))).isEqualTo("ok");
        assertThat(value("select customer_status from pf_customer where id = ?", rejected[0])).isEqualTo(1);
        Map<String, Object> config = jdbc.queryForMap("select * from pf_enterprise_outlets_config where customer_id = ?", rejected[0]);
        assertThat(config).containsEntry("customer_status", -1).containsEntry("audit_explain", "营业执照不清晰");
        assertThat(value("select outlets_audit from pf_outlets_base where id = ?", rejected[1])).isEqualTo(0);
        assertThat(sms(rejectedMobile)).contains("审核未通过").contains("营业执照不清晰");

        // the audit of another enterprise's customer leaves the customer as it was
        long[] foreign = outletCustomer(ent);
        assertThat(provider.customerStatus(statusReq(enterpriseId(), foreign[0], 2, 0, mobile))).isEqualTo("ok");
        assertThat(value("select customer_status from pf_customer where id = ?", foreign[0])).isEqualTo(2);

        // an approval that finds no config row is rolled back: the customer stays as it was
        long lone = insert("insert into pf_customer (enterprise_id, customer_name, customer_status) values (?, '门店', 2)", ent);
        assertThat(provider.customerStatus(statusReq(ent, lone, 2, 0, mobile))).isNotEqualTo("ok");
        assertThat(value("select customer_status from pf_customer where id = ?", lone)).isEqualTo(2);
    }

    @Test
    void aptitudeImgListGroupsTheImagesOfTheCustomersOutletByKind() {
        IWyethOutletsCustomerProvider provider = dubbo(IWyethOutletsCustomerProvider.class, "2.0");
        long[] customer = outletCustomer(enterpriseId());
        long outlets = customer[1];
        // Each entry is {image_type, sort, url}; the two type-2 images are inserted with sort 2
        // before sort 1 to show the result follows sort, not insertion.
        String[][] images = {{"1", "0", "licence.jpg"}, {"2", "2", "in-b.jpg"}, {"2", "1", "in-a.jpg"}};
        for (String[] image : images) {
            long imageId = insert("insert into pf_image_info (url) values (?)", image[2]);
            jdbc.update("insert into pf_outlets_img (outlets_id, image_id, image_type, sort) values (?, ?, ?, ?)",
                    outlets, imageId, image[0], image[1]);
        }

        // The result is keyed by image_type as a string, with the images of each kind in ascending
        // sort order.
        Map<String, Collection<OutletsAptitudeImgRtn>> map = provider.aptitudeImgList((int) customer[0]);

        assertThat(map).containsOnlyKeys("1", "2");
        assertThat(map.get("1")).extracting(OutletsAptitudeImgRtn::getUrl).containsExactly("licence.jpg");
        assertThat(map.get("2")).extracting(OutletsAptitudeImgRtn::getUrl).containsExactly("in-a.jpg", "in-b.jpg");
        assertThat(map.get("2").iterator().next().getImageId()).isNotNull();
        // An outlet with no image rows gives an empty map, not null.
        assertThat(provider.aptitudeImgList((int) outletCustomer(enterpriseId())[0])).isEmpty();
    }

    @Test
    void dealerOpensASubAccountAndBindsACardWithTheBanksSmsCode() {
        IWyethPingAnProvider provider = dubbo(IWyethPingAnProvider.class, null);
        String ent = enterpriseId();
        // Without a pf_dealers row for the enterprise the provider answers with a message instead
        // of opening an account.
        assertThat(provider.bindSubAccount(ent)).isEqualTo("经销商不存在");
        jdbc.update("insert into pf_dealers (enterprise_id, name) values (?, '某经销商')", ent);

        // Opening stores a new row with status 0 and a sub-account number from the bank stub; that
        // number is the subAccCode of every later bank call.
        assertThat(provider.bindSubAccount(ent)).isEqualTo("ok");
        Map<String, Object> row = jdbc.queryForMap("select * from pf_dealers_sub_account where enterprise_id = ?", ent);
        assertThat(row).containsEntry("wyeth_account_no", "15000000000001").containsEntry("dealers_account_name", "某经销商")
                .containsEntry("dealers_account_status", 0);
        String subAcc = (String) row.get("dealers_account_no");
        assertThat(subAcc).isNotBlank();
        // A second open for the same enterprise is refused, so each enterprise has at most one
        // sub-account row.
        assertThat(provider.bindSubAccount(ent)).isEqualTo("经销商子账户已开通");

        SubAccountStatusReq status = new SubAccountStatusReq();
        status.setEnterpriseId(ent);
        status.setDealersAccountStatus(1);
        assertThat(provider.subAccountStatus(status)).isEqualTo("ok");
        status.setEnterpriseId(enterpriseId());
        // An enterprise with no sub-account row gets the not-opened message.
        assertThat(provider.subAccountStatus(status)).isEqualTo("经销商子账户未开通");

        String mobile = randomMobile("137");
        BindBankCardReq card = new BindBankCardReq();
        card.setEnterpriseId(ent);
        card.setSubAccCode(subAcc);
        card.setMemberName("张三");
        card.setMemberGlobalId("110101199001011234");
        card.setMemberAcctNo("6222020200112233445");
        card.setBankType("2");
        card.setAcctOpenBranchName("中国工商银行");
        card.setMobile(mobile);
        // Binding sends a six-digit code to the mobile through the SMS stub; the regex pulls it
        // out of the recorded messages.
        assertThat(provider.bingBankCard(card)).isEqualTo("ok");
        Matcher code = Pattern.compile("验证码：(\\d{6})").matcher(sms(mobile));
        assertThat(code.find()).isTrue();

        BindBankCardVerCodeReq verify = new BindBankCardVerCodeReq();
        verify.setEnterpriseId(ent);
        verify.setSubAccCode(subAcc);
        // A wrong code that always differs from the real one: if the SMS held 000000 the test
        // sends 111111, otherwise 000000.
        verify.setMobileCode(code.group(1).equals("000000") ? "111111" : "000000");
        assertThat(provider.bingBankCardVerify(verify)).isEqualTo("短信验证码错误");
        verify.setMobileCode(code.group(1));
        assertThat(provider.bingBankCardVerify(verify)).isEqualTo("ok");

        DealersSubAccountRtn info = provider.subAccountInfo(ent);
        assertThat(info.getDealersAccountStatus()).isEqualTo(1);
        assertThat(info.getMemberAcctNo()).isEqualTo("6222020200112233445");
        assertThat(info.getMobile()).isEqualTo(mobile);
        // The cash amount is formatted with two decimals, so an empty account reads "0.00".
        assertThat(info.getAccountCashAmt()).isEqualTo("0.00");
    }

    @Test
    void drawTakesOnlyTheCashBalanceAndDrawStatusFollowsTheBank() {
        IWyethPingAnProvider provider = dubbo(IWyethPingAnProvider.class, null);
        String ent = enterpriseId();
        jdbc.update("insert into pf_dealers (enterprise_id, name) values (?, '提现经销商')", ent);
        provider.bindSubAccount(ent);
        String subAcc = (String) value("select dealers_account_no from pf_dealers_sub_account where enterprise_id = ?", ent);
        BankCardDrawReq draw = new BankCardDrawReq();
        draw.setEnterpriseId(ent);
        draw.setSubAccCode(subAcc);
        draw.setCashAmount("30.00");
        // Drawing before a card is bound is refused even though the sub-account exists.
        assertThat(provider.draw(draw)).isEqualTo("提现账户未绑定");

        String mobile = randomMobile("136");
        BindBankCardReq card = new BindBankCardReq();
        card.setEnterpriseId(ent);
        card.setSubAccCode(subAcc);
        card.setMemberAcctNo("6222000011112222");
        card.setMemberName("李四");
        card.setMobile(mobile);
        provider.bingBankCard(card);
        Matcher code = Pattern.compile("验证码：(\\d{6})").matcher(sms(mobile));
        code.find();
        BindBankCardVerCodeReq verify = new BindBankCardVerCodeReq();
        verify.setEnterpriseId(ent);
        verify.setSubAccCode(subAcc);
        verify.setMobileCode(code.group(1));
        provider.bingBankCardVerify(verify);

        // With a bound card but a zero balance the draw is refused and no draw row is written.
        assertThat(provider.draw(draw)).isEqualTo("可提现余额不足");
        assertThat(jdbc.queryForList("select * from pf_dealers_sub_account_draw where enterprise_id = ?", ent)).isEmpty();
        // Sets the bank stub's balance to 100; subAccountBalance then reads it, returns "100.00"
        // and stores it in account_total_balance.
        http.postForObject(STUBS + "/stub/pingan/balance?subAcctNo=" + subAcc + "&amount=100", null, String.class);
        assertThat(provider.subAccountBalance(ent).getAccountCashAmt()).isEqualTo("100.00");
        assertThat(value("select account_total_balance from pf_dealers_sub_account where enterprise_id = ?", ent)).isEqualTo("100.00");

        // A successful draw records the amount, the sub-account and status "6"; the balance read
        // afterwards is 100.00 − 30.00 = 70.00.
        assertThat(provider.draw(draw)).isEqualTo("ok");
        Map<String, Object> row = jdbc.queryForMap("select * from pf_dealers_sub_account_draw where enterprise_id = ?", ent);
        assertThat(row).containsEntry("cash_amount", "30.00").containsEntry("sub_acc_code", subAcc).containsEntry("draw_status", "6");
        assertThat(row.get("create_date")).isNotNull();
        assertThat(provider.subAccountBalance(ent).getAccountCashAmt()).isEqualTo("70.00");

        BankCardDrawStatusReq query = new BankCardDrawStatusReq();
        query.setDrawNo((String) row.get("draw_no"));
        assertThat(provider.drawStatus(query).getDrawStatus()).isEqualTo("6");
        // The draw_no doubles as the bank's seqNo, so the stub can move this draw to status 0.
        http.postForObject(STUBS + "/stub/pingan/draw?seqNo=" + row.get("draw_no") + "&status=0", null, String.class);
        // drawStatus asks the bank and writes the new status back to the stored draw row, which
        // the next line checks.
        assertThat(provider.drawStatus(query).getCashAmount()).isEqualTo("30.00");
        assertThat(value("select draw_status from pf_dealers_sub_account_draw where draw_no = ?", row.get("draw_no"))).isEqualTo("0");
    }

    @Test
    void drawPagePagesOnlyTheDealersDraws() {
        IWyethPingAnProvider provider = dubbo(IWyethPingAnProvider.class, null);
        String ent = enterpriseId();
        for (int i = 0; i < 3; i++) {
            jdbc.update("insert into pf_dealers_sub_account_draw (draw_no, enterprise_id, cash_amount) values (?, ?, ?)",
                    ent + "-" + i, ent, i + ".00");
        }
        // A draw of another enterprise, which must not be counted or paged.
        jdbc.update("insert into pf_dealers_sub_account_draw (draw_no, enterprise_id) values (?, ?)", ent + "-x", enterpriseId());
        DrawListReq req = new DrawListReq();
        req.setEnterpriseId(ent);
        req.setPageNo(2);
        req.setPageSize(2);

        // Page 2 of size 2 over the enterprise's 3 draws: total is 3 and the page holds 3 − 2 = 1
        // row.
        Map<String, Object> page = provider.drawPage(req);

        assertThat(((Number) page.get("total")).longValue()).isEqualTo(3);
        assertThat((List<?>) page.get("rows")).hasSize(1);
    }

    @Test
    void thirdGoodsListGivesTheShopsGoodsOnTheShelf() {
        IWyethThirdGoodsProvider provider = dubbo(IWyethThirdGoodsProvider.class, null);
        String shop = enterpriseId();
        long goods = insert("insert into pf_goods_info (name, enterprise_id) values ('奶粉', ?)", shop);
        String sql = "insert into pf_goods_commodity_list (goods_id, item_no, bar_code, spec_value1, unit_name, market_price, putaway, del_flag, enterprise_id)"
                + " values (?, ?, '690123', '900g', '罐', 268.5, ?, ?, ?)";
        // Of the three commodities only A1 is both on the shelf (putaway 1) and not deleted
        // (del_flag 0); A2 is off the shelf and A3 is deleted.
        long onShelf = insert(sql, goods, "A1", 1, 0, shop);
        insert(sql, goods, "A2", 0, 0, shop);
        insert(sql, goods, "A3", 1, 1, shop);

        List<Goods> list = provider.thirdGoodsList(Long.valueOf(shop));

        assertThat(list).hasSize(1);
        assertThat(list.get(0).getCommodityId()).isEqualTo(onShelf);
        // The goods name comes from the pf_goods_info row the commodity points at.
        assertThat(list.get(0).getGoodsName()).isEqualTo("奶粉");
        assertThat(list.get(0).getItemNo()).isEqualTo("A1");
        assertThat(list.get(0).getUnitName()).isEqualTo("罐");
        // isEqualByComparingTo compares with compareTo, so a stored 268.50 also matches 268.5.
        assertThat(list.get(0).getMarketPrice()).isEqualByComparingTo("268.5");
        // A shop with no commodities gives an empty list.
        assertThat(provider.thirdGoodsList(Long.valueOf(enterpriseId()))).isEmpty();
    }
}
