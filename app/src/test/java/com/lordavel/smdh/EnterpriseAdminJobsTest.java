/*
 * Exercises the enterprise admin services against a live database and Redis: enterprise listing
 * and details, price packages, balance recharge and purchases, and stored user tokens. Each test
 * builds its own rows with random phone numbers or ids, calls the service, then reads the tables
 * back with jdbc to see what was written. The balance test depends on the money_to_balance rate in
 * pf_enterprise_base row 1, which converts money into balance units.
 */
package com.lordavel.smdh;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.enterprise.AppstockUserToken;
import com.lordavel.smdh.entity.enterprise.EnterpriseBalance;
import com.lordavel.smdh.entity.enterprise.EnterprisePrice;
import com.lordavel.smdh.entity.vo.enterprise.product.rtn.RtnEnterpriseInfoVo;
import com.lordavel.smdh.entity.vo.enterprise.product.rtn.RtnEnterprisePageVo;
import com.lordavel.smdh.modules.enterprise.service.admin.IAppstockUserTokenService;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseBalanceService;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterprisePriceService;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseService;
import com.lordavel.smdh.modules.enterprise.service.admin.impl.price.EnterpriseBucketPriceServiceImpl;
import com.lordavel.smdh.modules.enterprise.service.admin.impl.price.EnterpriseSmsPriceServiceImpl;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

class EnterpriseAdminJobsTest extends ProviderTestSupport {

    @Autowired
    private IEnterpriseService enterpriseService;
    @Autowired
    private IEnterprisePriceService enterprisePriceService;
    @Autowired
    private EnterpriseSmsPriceServiceImpl enterpriseSmsPriceService;
    @Autowired
    private EnterpriseBucketPriceServiceImpl enterpriseBucketPriceService;
    @Autowired
    private IEnterpriseBalanceService enterpriseBalanceService;
    @Autowired
    private IAppstockUserTokenService appstockUserTokenService;
    @Autowired
    private StringRedisTemplate redis;

    /**
     * Inserts an enterprise with the given balance, 100 SMS, 1048576 total space and 0 used space,
     * and returns the key that insert yields, cast to int.
     */
    private int enterprise(int balance) {
        return (int) insert("insert into pf_enterprise (balance, total_sms, total_space, use_space, register_time) values (?, 100, 1048576, 0, now())",
                balance);
    }

    @Test
    void listAndDetailsShowLeaderCompanyBaseProductAndCounts() {
        int ent = enterprise(70);
        String mobile = randomMobile("1370");
        // user_type 1, together with the enterprise_leader link below, is what makes this mobile
        // the register phone the page shows.
        long leader = insert("insert into pf_enterprise_user (company_id, login_name, mobile, user_type) values (?, ?, ?, 1)", ent, mobile, mobile);
        jdbc.update("update pf_enterprise set enterprise_leader = ? where enterprise_id = ?", leader, ent);
        jdbc.update("insert into pf_dict_table (enterprise_id, company_name, company_address) values (?, '甲公司', '杭州')", ent);
        // A product that ends five days from now is what gives service status 1.
        jdbc.update("insert into pf_enterprise_product (enterprise_id, product_id, start_time, end_time) values (?, 1, now(), ?)",
                ent, Timestamp.valueOf(LocalDateTime.now().plusDays(5)));
        jdbc.update("insert into pf_customer (enterprise_id, customer_name, create_date) values (?, 'c', now())", ent);

        // The wd keyword matches the leader's random mobile, so exactly one enterprise comes back.
        IPage<RtnEnterprisePageVo> page = enterpriseService.getPage(new Page<>(1, 10), Collections.singletonMap("wd", mobile));
        assertThat(page.getRecords()).singleElement().satisfies(e -> {
            assertThat(e.getEnterpriseId()).isEqualTo(ent);
            assertThat(e.getEnterpriseName()).isEqualTo("甲公司");
            assertThat(e.getRegisterPhone()).isEqualTo(mobile);
            assertThat(e.getServiceStatus()).isEqualTo(1);
        });
        RtnEnterpriseInfoVo info = enterpriseService.queryById(ent);
        assertThat(info.getBalance()).isEqualByComparingTo("70");
        assertThat(info.getCompanyAddress()).isEqualTo("杭州");
        // 1048576 total and 0 used comes back as 1, so remaining space is reported in a larger
        // unit than the one it is stored in.
        assertThat(info.getRemainSpace()).isEqualTo(1);
        assertThat(info.getTotalUser()).isEqualTo(1);
        assertThat(info.getSevenDayUser()).isEqualTo(1);
    }

    @Test
    void pricesAreSavedUnderTheGivenTypeAndUpdatedById() {
        EnterprisePrice price = new EnterprisePrice();
        price.setPriceName("短信包" + randomMobile("1"));
        price.setPrice(30);
        price.setSmsSum(100);
        // The first save inserts the row and writes the new price_id back onto the object, so the
        // second save of the same object updates that row instead of adding another.
        enterprisePriceService.saveEnterprisePrice(price, 1);
        price.setPrice(40);
        enterprisePriceService.saveEnterprisePrice(price, 1);

        Map<String, Object> row = jdbc.queryForMap("select * from pf_enterprise_price where price_id = ?", price.getPriceId());
        // type is taken from the second argument to saveEnterprisePrice, not from the entity.
        assertThat(row).containsEntry("type", 1).containsEntry("price", 40);
        assertThat(enterprisePriceService.queryPriceList(new Page<>(1, 1000), 1).getRecords())
                .extracting(EnterprisePrice::getPriceId).contains(price.getPriceId());
        // Listing by type 2 must leave out a type-1 price.
        assertThat(enterprisePriceService.queryPriceList(new Page<>(1, 1000), 2).getRecords())
                .extracting(EnterprisePrice::getPriceId).doesNotContain(price.getPriceId());
    }

    @Test
    void smsAndRechargePackagePricesKeepToTheirOwnType() {
        EnterprisePrice sms = new EnterprisePrice();
        sms.setPriceName("短信包" + randomMobile("1"));
        sms.setPrice(30);
        // The SMS service saves with type 1 and the bucket service with type 2, without any type
        // being passed in.
        enterpriseSmsPriceService.saveEnterprisePrice(sms);
        EnterprisePrice bucket = new EnterprisePrice();
        bucket.setPriceName("充值包" + randomMobile("1"));
        bucket.setPrice(50);
        enterpriseBucketPriceService.saveEnterprisePrice(bucket);

        assertThat(jdbc.queryForObject("select type from pf_enterprise_price where price_id = ?", Integer.class, sms.getPriceId())).isEqualTo(1);
        assertThat(jdbc.queryForObject("select type from pf_enterprise_price where price_id = ?", Integer.class, bucket.getPriceId())).isEqualTo(2);
        assertThat(enterpriseSmsPriceService.queryAllList()).extracting(EnterprisePrice::getPriceId)
                .contains(sms.getPriceId()).doesNotContain(bucket.getPriceId());
    }

    @Test
    void rechargeAndBuyingSmsAndSpaceMoveTheBalanceAndRefuseWhenShort() {
        int ent = enterprise(0);
        // Balance amounts scale by this rate: recharging 50 money adds 50 × rate to the balance.
        int rate = jdbc.queryForObject("select money_to_balance from pf_enterprise_base where id = 1", Integer.class);
        // Seeding the cached SMS total lets the test see that a purchase drops the cache.
        redis.opsForValue().set("sms:total:" + ent, "100");
        EnterpriseBalance recharge = new EnterpriseBalance();
        recharge.setEnterpriseId(ent);
        recharge.setMoney(50);
        enterpriseBalanceService.balanceRecharge(recharge);

        EnterprisePrice sms = new EnterprisePrice();
        sms.setEnterpriseId(ent);
        sms.setPriceName("短信包");
        sms.setPrice(30 * rate);
        sms.setSmsSum(200);
        // The price here is already in balance units: 50·rate − 30·rate leaves 20·rate, and
        // total_sms rises from 100 to 300.
        enterpriseBalanceService.balanceBuySms(sms);

        Map<String, Object> row = jdbc.queryForMap("select * from pf_enterprise where enterprise_id = ?", ent);
        assertThat(row).containsEntry("balance", 20 * rate).containsEntry("total_sms", 300L);
        assertThat(redis.hasKey("sms:total:" + ent)).isFalse();
        // Each movement writes a ledger row with its signed balance amount, in order: the
        // recharge, then the purchase.
        assertThat(jdbc.queryForList("select balance from pf_enterprise_balance where enterprise_id = ? order by id", Integer.class, ent))
                .containsExactly(50 * rate, -30 * rate);

        EnterprisePrice space = new EnterprisePrice();
        space.setEnterpriseId(ent);
        space.setPriceName("空间包");
        space.setPrice(30 * rate);
        space.setSpaceSum(1);
        // With 20·rate left, a 30·rate space pack is refused with the insufficient-balance
        // message.
        assertThatThrownBy(() -> enterpriseBalanceService.balanceBuyBucket(space)).isInstanceOf(BusinessException.class)
                .hasMessageContaining("余额不足");
        // The refusal changes neither the balance nor total_space and adds no ledger row, so the
        // count stays at 2.
        assertThat(jdbc.queryForMap("select * from pf_enterprise where enterprise_id = ?", ent))
                .containsEntry("balance", 20 * rate).containsEntry("total_space", 1048576L);
        assertThat(jdbc.queryForObject("select count(*) from pf_enterprise_balance where enterprise_id = ?", Integer.class, ent)).isEqualTo(2);
    }

    @Test
    void userTokenIsInsertedOnceThenUpdatedAndFoundByUser() {
        String user = "u" + randomMobile("1");
        Date expire = new Date(System.currentTimeMillis() + 3600_000L);
        // With no token stored for the user, saveOrUpdateUserToken inserts and returns null; on
        // the next call it updates the row and returns the record as it was before the update.
        assertThat(appstockUserTokenService.saveOrUpdateUserToken(user, "key1", "t1", "r1", expire)).isNull();
        AppstockUserToken old = appstockUserTokenService.saveOrUpdateUserToken(user, "key2", "t2", "r2", expire);

        assertThat(old.getAccessToken()).isEqualTo("t1");
        AppstockUserToken now = appstockUserTokenService.getByUserId(user);
        assertThat(now.getAccessToken()).isEqualTo("t2");
        assertThat(now.getJwtPrivateKey()).isEqualTo("key2");
        assertThat(now.getCreateTime()).isNotNull();
    }
}
