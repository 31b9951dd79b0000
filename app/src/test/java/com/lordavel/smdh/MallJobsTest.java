/*
 * Integration tests that drive the mall's customer-facing services against a live database. Each
 * test seeds its own rows through JdbcTemplate under a random enterprise or customer id, so runs
 * do not see each other's data. It then calls a service and reads the tables back to check what
 * was written or filtered. Calls that need a logged-in mall customer go through as, which binds a
 * Shiro subject carrying a MallPrincipal and a mock request to the current thread and unbinds both
 * afterwards. insert returns generated keys so later rows can point at earlier ones, and sku
 * builds a goods row with one listed specification for the activity and template tests.
 */
package com.lordavel.smdh;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.lordavel.smdh.admin.shiro.base.core.encrpty.ShiroEncrpty;
import com.lordavel.smdh.admin.shiro.mall.entity.MallPrincipal;
import com.lordavel.smdh.admin.shiro.mall.service.IMallRegisterService;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.capital.AccountsReceivableDetails;
import com.lordavel.smdh.entity.capital.CapitalDetails;
import com.lordavel.smdh.entity.capital.DepositDetails;
import com.lordavel.smdh.entity.mall.activity.MallActivity;
import com.lordavel.smdh.entity.mall.cart.MallCart;
import com.lordavel.smdh.entity.mall.coupon.MallCoupon;
import com.lordavel.smdh.entity.mall.template.ShopTemplate;
import com.lordavel.smdh.entity.mall.template.ShopTemplateSetting;
import com.lordavel.smdh.entity.mall.template.ShopTemplateSettingGoods;
import com.lordavel.smdh.entity.setting.bottom.ShopBottom;
import com.lordavel.smdh.entity.setting.template.Template;
import com.lordavel.smdh.entity.setting.template.TemplateFloor;
import com.lordavel.smdh.entity.vo.mall.req.register.CustomerRegisterReq;
import com.lordavel.smdh.modules.api.mall.template.base.IShopTemplateService;
import com.lordavel.smdh.modules.api.mall.template.base.IShopTemplateSettingGoodsService;
import com.lordavel.smdh.modules.api.mall.template.base.IShopTemplateSettingService;
import com.lordavel.smdh.modules.api.mall.template.mongo.IMongoShopBottomService;
import com.lordavel.smdh.modules.mall.activity.service.IMallActivityService;
import com.lordavel.smdh.modules.mall.cart.service.IMallCartService;
import com.lordavel.smdh.modules.mall.coupon.service.IMallCouponService;
import com.lordavel.smdh.modules.mall.customer.IMallCustomerDetailsService;
import com.lordavel.smdh.modules.mall.financing.IMallFinancingAccountService;
import com.lordavel.smdh.modules.mall.integral.service.IIntegralGoodsService;
import com.lordavel.smdh.modules.mall.template.IMallTemplateService;

import org.apache.shiro.mgt.SecurityManager;
import org.apache.shiro.subject.SimplePrincipalCollection;
import org.apache.shiro.subject.Subject;
import org.apache.shiro.util.ThreadContext;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * Mall services (129, 130) as beans of the started Wyeth outlets mall program, called as a logged-in
 * mall customer (MallPrincipal bound to the thread's Shiro subject).
 */
class MallJobsTest extends WyethMallTestSupport {

    @Autowired private JdbcTemplate jdbc;
    /**
     * Picked by bean name; as builds every test subject from this manager.
     */
    @Autowired @Qualifier("securityManager") private SecurityManager securityManager;
    @Autowired @Qualifier("mallRegisterService") private IMallRegisterService registerService;
    @Autowired private IMallCustomerDetailsService detailsService;
    @Autowired private IMallCartService cartService;
    @Autowired private IMallCouponService couponService;
    @Autowired private IMallActivityService activityService;
    @Autowired private IMallFinancingAccountService financingAccountService;
    @Autowired private IIntegralGoodsService integralGoodsService;
    @Autowired private IMallTemplateService mallTemplateService;
    @Autowired private IShopTemplateService shopTemplateService;
    @Autowired private IShopTemplateSettingService shopTemplateSettingService;
    @Autowired private IShopTemplateSettingGoodsService shopTemplateSettingGoodsService;
    @Autowired private IMongoShopBottomService mongoShopBottomService;

    /**
     * Random nine-digit id from 100000000 to 999999998, since nextInt excludes its upper bound; it
     * fits in an int, which the template test relies on when it parses it with Integer.valueOf.
     */
    private static String enterprise() {
        return String.valueOf(ThreadLocalRandom.current().nextInt(100_000_000, 999_999_999));
    }

    /**
     * Runs one insert with positional parameters and returns the generated key; getKey expects a
     * single key column, and if no key is generated it gives null and longValue throws.
     */
    private long insert(String sql, Object... args) {
        GeneratedKeyHolder key = new GeneratedKeyHolder();
        jdbc.update(con -> {
            PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < args.length; i++) {
                // JDBC parameters are 1-based, so args[0] binds to the first placeholder.
                ps.setObject(i + 1, args[i]);
            }
            return ps;
        }, key);
        return key.getKey().longValue();
    }

    /** 以商城客户身份（企业、客户 id）调用 */
    private void as(String ent, Integer customerId, Runnable call) {
        // The customer id may be null, as in the register and template tests, for a caller known
        // only by its enterprise.
        MallPrincipal principal = new MallPrincipal();
        principal.setEnterpriseId(ent);
        principal.setCustomerId(customerId);
        // The subject is built straight from the principal under the realm name "mall", so no
        // credentials are checked.
        Subject subject = new Subject.Builder(securityManager).principals(new SimplePrincipalCollection(principal, "mall")).buildSubject();
        // A mock servlet request is published so that code reading the current request through
        // RequestContextHolder finds one.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(new MockHttpServletRequest()));
        ThreadContext.bind(subject);
        try {
            call.run();
        } finally {
            ThreadContext.remove();
            RequestContextHolder.resetRequestAttributes();
        }
    }

    /** 商品及一个上架规格（总销量 5），返回规格 id */
    private long sku(String ent, String name) {
        long goods = insert("insert into pf_goods_info (name, enterprise_id, type_ids, create_date) values (?, ?, '3', now())", name, ent);
        // putaway 1 and total_sales 5 are what the template test reads back through
        // getTotalSellNum, and the item number is the name plus "-1", which the activity test
        // expects for its first goods.
        return insert("insert into pf_goods_commodity_list (goods_id, item_no, putaway, total_sales, enterprise_id) values (?, ?, 1, 5, ?)", goods, name + "-1", ent);
    }

    @Test
    void registerCreatesTheCustomerAndItsConnectionFromTheMallSettingAndRefusesAUsedPhone() {
        String ent = enterprise(), phone = ProviderTestSupport.randomMobile("1350571");
        // The mall setting supplies the defaults the new customer should inherit: customer_type 7
        // reappears as parent_type_id, price_grade 2 as customer_rank_id and vip_grade 3 as
        // member_card_id.
        jdbc.update("insert into pf_shop_setting (enterprise_id, is_check, customer_type, price_grade, vip_grade, customer_account_type) values (?, 1, 7, 2, 3, 1)", ent);
        CustomerRegisterReq req = new CustomerRegisterReq();
        req.setCustomerName("张三");
        req.setPhoneNumber(phone);
        req.setPassword("pw123456");
        // Registration runs with a null customer id because the caller is not a customer yet.
        as(ent, null, () -> registerService.register(req));

        Map<String, Object> customer = jdbc.queryForMap("select * from pf_customer where enterprise_id = ? and customer_phone = ?", ent, phone);
        // The test expects the mnemonic code to be derived from the customer name and a fixed
        // affiliation region.
        assertThat(customer).containsEntry("customer_name", "张三").containsEntry("customer_status", 2).containsEntry("customer_type", 1)
                .containsEntry("parent_type_id", 7L).containsEntry("customer_rank_id", 2).containsEntry("member_card_id", 3)
                .containsEntry("affiliation_region", "浙江,杭州").containsEntry("mnemonic_code", "ZS");
        Map<String, Object> connection = jdbc.queryForMap("select * from pf_customer_connection where enterprise_id = ? and phone_number = ?", ent, phone);
        assertThat(connection).containsEntry("customer_id", customer.get("id")).containsEntry("connection_person", "张三").containsEntry("is_admin", 1);
        // The stored password is a hash, so it is checked with the same ShiroEncrpty routine
        // instead of being compared as text.
        assertThat(ShiroEncrpty.validatePassword("pw123456", (String) connection.get("password"))).isTrue();

        // A second registration with the same phone must throw BusinessException, and the count
        // below proves that it left no second customer row.
        as(ent, null, () -> assertThatThrownBy(() -> registerService.register(req)).isInstanceOf(BusinessException.class));
        assertThat(jdbc.queryForObject("select count(*) from pf_customer where enterprise_id = ?", Integer.class, ent)).isOne();
    }

    @Test
    void customerDetailsPagesShowOnlyTheLoggedInCustomersRows() {
        String ent = enterprise();
        // Identical rows for customers 11 and 12, so any query not limited to the logged-in
        // customer would return two.
        for (String customer : new String[]{"11", "12"}) {
            jdbc.update("insert into pf_accounts_receivable_details (enterprise_id, customer_id, payment, pay_time) values (?, ?, 10, now())", ent, customer);
            jdbc.update("insert into pf_capital_details (enterprise_id, trader_id, trader_type, payment, pay_time) values (?, ?, 1, 20, now())", ent, customer);
            jdbc.update("insert into pf_deposit_details (enterprise_id, customer_id, payment, pay_time) values (?, ?, 30, now())", ent, customer);
        }
        // An extra capital row for customer 11 with trader_type 2; the capital page is expected to
        // return only the trader_type 1 row of 20.
        jdbc.update("insert into pf_capital_details (enterprise_id, trader_id, trader_type, payment) values (?, '11', 2, 40)", ent);
        as(ent, 11, () -> {
            AccountsReceivableDetails filter = new AccountsReceivableDetails();
            // The filter asks for customer 12, yet the only record must belong to 11, showing that
            // the logged-in id wins over the filter.
            filter.setCustomerId("12");
            assertThat(detailsService.account(new Page<>(1, 10), filter).getRecords()).singleElement()
                    .satisfies(r -> assertThat(r.getCustomerId()).isEqualTo("11"));
            // containsExactly uses equals, which for BigDecimal also compares scale, so the
            // expected value is written at scale four as 20.0000.
            assertThat(detailsService.capital(new Page<>(1, 10), new CapitalDetails()).getRecords()).extracting(CapitalDetails::getPayment)
                    .containsExactly(new BigDecimal("20.0000"));
            assertThat(detailsService.deposit(new Page<>(1, 10), new DepositDetails()).getTotal()).isOne();
        });
    }

    @Test
    void cartAddCountAndMoveToFavouritesKeepOneFavouritePerCommodity() {
        // A random customer id keeps rows from earlier runs out of the counts.
        int customer = ThreadLocalRandom.current().nextInt(1_000_000_000);
        long[] cartIds = new long[3];
        for (int i = 0; i < 3; i++) {
            MallCart cart = new MallCart();
            cart.setCustomerId(customer);
            // Two cart rows for commodity 7 and one for commodity 8, all with status 1.
            cart.setCommodityId(i < 2 ? 7L : 8L);
            cart.setNumber(BigDecimal.ONE);
            cart.setStatus(1);
            cartService.saveCartAndFavorite(cart);
            cartIds[i] = cart.getId();
        }
        // An existing favourite (status 2) for commodity 7; cartCount is expected to count only
        // the three status-1 rows.
        jdbc.update("insert into pf_mall_cart (customer_id, commodity_id, status) values (?, 7, 2)", customer);
        assertThat(cartService.cartCount(customer)).isEqualTo(3);

        // Moving all three rows must leave one favourite per commodity: both rows for 7 merge with
        // the existing favourite, so exactly 7 and 8 remain.
        cartService.cartToFavorite(List.of(cartIds[0], cartIds[1], cartIds[2]));
        assertThat(cartService.cartCount(customer)).isZero();
        assertThat(jdbc.queryForList("select commodity_id from pf_mall_cart where customer_id = ? and status = 2 order by commodity_id", Long.class, customer))
                .containsExactly(7L, 8L);

        // 收藏过的商品再存为收藏：旧收藏删除，只留一条
        MallCart favourite = new MallCart();
        favourite.setCustomerId(customer);
        favourite.setCommodityId(8L);
        favourite.setStatus(2);
        // The count below has no status filter, so it checks that commodity 8 ends with a single
        // row of any kind.
        cartService.saveCartAndFavorite(favourite);
        assertThat(jdbc.queryForObject("select count(*) from pf_mall_cart where customer_id = ? and commodity_id = 8", Integer.class, customer)).isOne();
    }

    @Test
    void couponsAreListedUntilReceivedAndReceivedWhileStockRemains() {
        String ent = enterprise();
        int customer = ThreadLocalRandom.current().nextInt(1_000_000_000);
        // open can be received now and has 1 of 2 left, with end type 2 and dynamic_end_day 7;
        // later opens its receive window in seven days; the third is out of stock.
        long open = insert("insert into pf_mall_coupon (enterprise_id, coupon_name, coupon_money, coupon_condition, coupon_sum, residue_number, coupon_receive_time, coupon_over_time, coupon_end_type, dynamic_end_day) "
                + "values (?, '满100减10', 10, 100, 2, 1, now() - interval 1 day, now() + interval 1 day, 2, 7)", ent);
        long later = insert("insert into pf_mall_coupon (enterprise_id, coupon_name, coupon_sum, residue_number, coupon_receive_time, coupon_over_time) "
                + "values (?, '下周', 1, 1, now() + interval 7 day, now() + interval 9 day)", ent);
        insert("insert into pf_mall_coupon (enterprise_id, coupon_name, coupon_sum, residue_number, coupon_receive_time, coupon_over_time) "
                + "values (?, '领完', 1, 0, now() - interval 1 day, now() + interval 1 day)", ent);
        // The page holds only coupons that can be received now and still have stock, which is open
        // alone.
        assertThat(couponService.page(new Page<>(1, 10), ent, customer).getRecords()).extracting(MallCoupon::getId).containsExactly((int) open);
        // The preview also includes the coupon not yet open, with later expected before open.
        assertThat(couponService.getPreviewCoupon(ent, customer)).extracting(MallCoupon::getId).containsExactly((int) later, (int) open);

        // mallSave gets the customer id as an argument and also runs as that customer.
        as(ent, customer, () -> couponService.mallSave(null, customer, (int) open));
        Map<String, Object> held = jdbc.queryForMap("select * from pf_customer_coupon where customer_id = ?", customer);
        assertThat(held).containsEntry("shop_coupon_id", (int) open).containsEntry("enterprise_id", ent).containsEntry("is_use", 1)
                .containsEntry("coupon_money", new BigDecimal("10.00"));
        // A gap of 7 days between get_time and end_time follows from end type 2 with
        // dynamic_end_day 7.
        assertThat(jdbc.queryForObject("select datediff(end_time, get_time) from pf_customer_coupon where customer_id = ?", Integer.class, customer)).isEqualTo(7);
        // Receiving takes the last unit, so residue_number falls from 1 to 0, and get_number is
        // expected to read 2.
        assertThat(jdbc.queryForMap("select residue_number, get_number from pf_mall_coupon where id = ?", open)).containsEntry("residue_number", 0).containsEntry("get_number", 2);
        // Once received, no coupon remains that this customer has not got.
        assertThat(couponService.getByNoCustomer(ent, customer)).isEmpty();
        // Three refusals in turn: the same customer receiving twice, another customer after stock
        // ran out, and a coupon outside its receive window.
        as(ent, customer, () -> assertThatThrownBy(() -> couponService.mallSave(null, customer, (int) open))
                .hasMessage("您已经领取，不要太贪心哦。"));
        as(ent, customer + 1, () -> assertThatThrownBy(() -> couponService.mallSave(null, customer + 1, (int) open))
                .hasMessage("优惠券已经领取完了。"));
        as(ent, customer, () -> assertThatThrownBy(() -> couponService.mallSave(null, customer, (int) later))
                .hasMessage("请在优惠券领取时间内领取！"));
    }

    @Test
    void runningActivitiesComeWithTheirGoodsAndEndedOnesAreNotShown() {
        String ent = enterprise();
        // other belongs only to the ended activity, so it must never appear in the results.
        long a = sku(ent, "奶粉"), b = sku(ent, "米粉"), other = sku(ent, "别的");
        long activity = insert("insert into pf_mall_activity (enterprise_id, name, starttime, endtime) values (?, '限时', now(), now() + interval 1 day)", ent);
        long ended = insert("insert into pf_mall_activity (enterprise_id, name, starttime, endtime) values (?, '已结束', now() - interval 2 day, now() - interval 1 day)", ent);
        // Sort 1 for b and 2 for a puts b first in the expected lists.
        jdbc.update("insert into pf_mall_activity_commodity (activity_id, commodity_id, sort) values (?, ?, 2), (?, ?, 1), (?, ?, 1)",
                activity, a, activity, b, ended, other);

        // With a second argument of 4 both goods come back in sort order; with 1, only the first
        // by sort is returned.
        MallActivity found = activityService.getById(activity, 4);
        assertThat(found.getMallActivityCommodityList()).extracting(c -> c.getGoods().getGoodsName()).containsExactly("米粉", "奶粉");
        assertThat(found.getMallActivityCommodityList().get(0).getGoods().getItemNoValues()).containsExactly("米粉-1");
        assertThat(activityService.getById(activity, 1).getMallActivityCommodityList()).extracting(c -> c.getGoods().getGoodsName()).containsExactly("米粉");
        // An activity whose endtime has passed is not returned at all.
        assertThat(activityService.getById(ended, 4)).isNull();
    }

    @Test
    void mallFinancingAccountsAreTheEnterprisesShoppingAccounts() {
        String ent = registeredEnterprise("1397");
        long shopping = insert("insert into pf_financing_accounts (enterprise_id, opening_bank, is_shopping) values (?, '微信', 1)", ent);
        long other = insert("insert into pf_financing_accounts (enterprise_id, opening_bank, is_shopping) values (?, '现金', 0)", ent);
        // A shopping account of a different random enterprise, which the logged-in customer must
        // not reach.
        long foreign = insert("insert into pf_financing_accounts (enterprise_id, is_shopping) values (?, 1)", enterprise());
        as(ent, 1, () -> {
            // list returns only the logged-in enterprise's is_shopping 1 account, while info still
            // finds that enterprise's non-shopping account but gives null for the other
            // enterprise's.
            assertThat(financingAccountService.list()).extracting(f -> f.getId().longValue()).containsExactly(shopping);
            assertThat(financingAccountService.info((int) other).getOpeningBank()).isEqualTo("现金");
            assertThat(financingAccountService.info((int) foreign)).isNull();
        });
    }

    @Test
    void integralGoodsAreListedForACustomerOfTheEnterprise() {
        String ent = enterprise();
        long customer = insert("insert into pf_customer (enterprise_id, customer_name) values (?, 'c')", ent);
        long goods = insert("insert into pf_integral_goods (enterprise_id, sum_number, exchange_integral) values (?, 10, 50)", ent);
        // The row with del_flag 1 must be left out of the list.
        insert("insert into pf_integral_goods (enterprise_id, sum_number, del_flag) values (?, 10, 1)", ent);
        assertThat(integralGoodsService.getListByCustomerId((int) customer, ent)).extracting(g -> g.getId()).containsExactly(goods);
        // The same customer queried under another enterprise gets nothing.
        assertThat(integralGoodsService.getListByCustomerId((int) customer, enterprise())).isEmpty();
        // isEqualByComparingTo ignores scale, so "50" matches whatever scale the column returns.
        assertThat(integralGoodsService.getInfoById(goods).getExchangeIntegral()).isEqualByComparingTo("50");
    }

    @Test
    void mallTemplateKeepsFloorsWhoseGoodsOrActivityResolve() {
        String ent = enterprise();
        long sku = sku(ent, "新品");
        long template = insert("insert into pf_shop_template (enterprise_id, template_type, is_use) values (?, 1, 1)", ent);
        // The activity has no starttime and ends tomorrow; its only goods is the sku above.
        long activity = insert("insert into pf_mall_activity (enterprise_id, name, endtime) values (?, '限时', now() + interval 1 day)", ent);
        jdbc.update("insert into pf_mall_activity_commodity (activity_id, commodity_id) values (?, ?)", activity, sku);
        insert("insert into pf_shop_template_setting (enterprise_id, template_id, default_name, show_hide, sort, goods_number) values (?, ?, '每日上新', 1, 1, 4)", ent, template);
        insert("insert into pf_shop_template_setting (enterprise_id, template_id, default_name, show_hide, sort, goods_number, gilboa_id) values (?, ?, '限时折扣', 1, 2, 4, ?)", ent, template, activity);
        // Four settings in sort order 1 to 4; the fourth has goods_type 99 and is expected to
        // produce no floor.
        insert("insert into pf_shop_template_setting (enterprise_id, template_id, default_name, show_hide, sort, goods_number, goods_type, goods_sort) values (?, ?, '自定义商品', 1, 3, 4, 3, 2)", ent, template);
        insert("insert into pf_shop_template_setting (enterprise_id, template_id, default_name, show_hide, sort, goods_number, goods_type) values (?, ?, '自定义商品', 1, 4, 4, 99)", ent, template);

        // The one-element array lets the lambda hand its result out, since captured locals must be
        // effectively final.
        Template[] read = new Template[1];
        as(ent, null, () -> read[0] = mallTemplateService.template(ent));
        List<TemplateFloor> floors = read[0].getFloor();
        // Three floors survive, in sort order, with floor types 2, 3 and 5 for the first three
        // settings.
        assertThat(floors).extracting(TemplateFloor::getFloorType).containsExactly(2, 3, 5);
        assertThat(floors.get(0).getNewGoods()).singleElement().satisfies(g -> assertThat(g.getGoodsName()).isEqualTo("新品"));
        assertThat(floors.get(1).getActivity().getMallActivityCommodityList()).singleElement()
                .satisfies(c -> assertThat(c.getGoods().getCommodityId()).isEqualTo(sku));
        // The custom goods show the total sales of 5 that sku wrote.
        assertThat(floors.get(2).getCustomGoods()).singleElement().satisfies(g -> assertThat(g.getTotalSellNum()).isEqualByComparingTo("5"));
    }

    @Test
    void shopTemplatesAndTheMongoShopBottomAreSavedAndReadBack() {
        String ent = enterprise();
        ShopTemplate template = new ShopTemplate();
        // Integer.valueOf cannot overflow here because enterprise() stays within int range.
        template.setEnterpriseId(Integer.valueOf(ent));
        template.setName("默认");
        shopTemplateService.save(template);
        ShopTemplateSetting floor = new ShopTemplateSetting();
        floor.setTemplateId(template.getId());
        floor.setDefaultName("首页广告");
        shopTemplateSettingService.save(floor);
        ShopTemplateSettingGoods image = new ShopTemplateSettingGoods();
        // The goods entity takes Long ids, hence the longValue conversions of the Integer ids.
        image.setTemplateId(template.getId().longValue());
        image.setSettingId(floor.getId().longValue());
        image.setImageUrl("a.png");
        shopTemplateSettingGoodsService.save(image);
        assertThat(shopTemplateService.getById(template.getId()).getName()).isEqualTo("默认");
        assertThat(shopTemplateSettingService.getById(floor.getId()).getDefaultName()).isEqualTo("首页广告");
        assertThat(shopTemplateSettingGoodsService.list(new QueryWrapper<ShopTemplateSettingGoods>().lambda()
                .eq(ShopTemplateSettingGoods::getSettingId, floor.getId()))).extracting(ShopTemplateSettingGoods::getImageUrl).containsExactly("a.png");

        ShopBottom bottom = new ShopBottom();
        // The document id reuses the random enterprise number, so the find below locates this
        // document and runs use different ids.
        bottom.setId(Integer.valueOf(ent));
        bottom.setEnterpriseId(Integer.valueOf(ent));
        bottom.setBottomName("关于我们");
        bottom.setType(2);
        mongoShopBottomService.save(bottom);
        // The cast is needed to read the bottom name from the result of findById.
        assertThat(((ShopBottom) mongoShopBottomService.findById(Integer.valueOf(ent))).getBottomName()).isEqualTo("关于我们");
    }
}
