/*
 * Exercises the enterprise product services directly as beans: buying a timed add-on, the days
 * left against the base product, the PC and mobile shop status checks with their Redis hash cache,
 * and product menus as read through enterprise users. enterprise() inserts a bare enterprise with
 * a balance and a base product 1 ending a given number of days from now, and clears both
 * shop-status cache entries for the new id. timing() builds a timed purchase through
 * ProductFactory, and shopEnd() reads back the stored end time of one product. Tests assert on
 * ErrorCode messages, table rows and Redis keys.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.components.core.utils.DateUtils;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.redis.wrapper.RedisTemplateWrapper;
import com.lordavel.smdh.entity.enterprise.product.Menu;
import com.lordavel.smdh.entity.enterprise.product.Product;
import com.lordavel.smdh.entity.enterprise.product.product.ProductFactory;
import com.lordavel.smdh.entity.enterprise.product.product.TimingProduct;
import com.lordavel.smdh.entity.vo.enterprise.product.req.ReqBuyProductVo;
import com.lordavel.smdh.modules.enterprise.product.service.IProductService;
import com.lordavel.smdh.modules.enterprise.product.service.IProductStatusService;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseUserService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.StringRedisTemplate;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Date;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

class ProductJobsTest extends ProviderTestSupport {

    @Autowired
    private IProductService productService;
    @Autowired
    @Qualifier("pCShopStatusService")
    private IProductStatusService pcShopStatus;
    @Autowired
    @Qualifier("mobileShopStatusService")
    private IProductStatusService mobileShopStatus;
    @Autowired
    private IEnterpriseUserService enterpriseUserService;
    @Autowired
    private RedisTemplateWrapper redisTemplateWrapper;
    @Autowired
    private StringRedisTemplate redis;

    /** 企业（余额 balance），基础产品到 now + baseDays */
    private int enterprise(int balance, int baseDays) {
        // The value returned by insert is used as the enterprise id, narrowed to int because the
        // services take an int.
        int ent = (int) insert("insert into pf_enterprise (balance, register_time) values (?, now())", balance);
        // Product 1 is the base product, running from now to now + baseDays, so a negative
        // baseDays gives a base that has already ended.
        jdbc.update("insert into pf_enterprise_product (enterprise_id, product_id, start_time, end_time, price_type) values (?, 1, now(), ?, 0)",
                ent, Timestamp.valueOf(LocalDateTime.now().plusDays(baseDays)));
        // 商城状态缓存不过期，而企业 id 在各库中会重复：先清掉这个 id 的旧缓存
        redis.opsForHash().delete("product:shop:pc:{enterpriseId}", String.valueOf(ent));
        redis.opsForHash().delete("product:shop:mobile:{enterpriseId}", String.valueOf(ent));
        return ent;
    }

    /**
     * Price type 3 with a day count and a total; totalSb is the amount charged, as a 10 takes the
     * balance from 100 to 90. The factory result is cast, so this input must yield a
     * TimingProduct.
     */
    private TimingProduct timing(int ent, int productId, int day, int totalSb) {
        ReqBuyProductVo vo = new ReqBuyProductVo();
        vo.setEnterpriseId(ent);
        vo.setProductId(productId);
        vo.setProductName("PC商城");
        vo.setPriceType(3);
        vo.setDay(day);
        vo.setTotalSb(totalSb);
        return (TimingProduct) ProductFactory.createProduct(vo);
    }

    /**
     * queryForObject throws if the enterprise has no row for the product.
     */
    private LocalDateTime shopEnd(int ent, int productId) {
        return jdbc.queryForObject("select end_time from pf_enterprise_product where enterprise_id = ? and product_id = ?",
                Timestamp.class, ent, productId).toLocalDateTime();
    }

    @Test
    void buyingAnAddOnOpensThePcShopChargesAndMayNotOutlastTheBase() {
        int ent = enterprise(100, 30);
        // No shop has been bought yet, so the PC status check fails with the offline message.
        assertThatThrownBy(() -> pcShopStatus.getStatus(ent)).hasMessage(ErrorCode.PRODUCT_ENTERPRISE_SHOP_OFFLINE.getMessage());
        // A menu-list cache entry is planted so the test can see the purchase clear it.
        redisTemplateWrapper.set("j2cache:menuList:" + ent, "menus");

        productService.buyProduct(timing(ent, 2, 10, 10));

        // The end is 23:59:59 on the tenth day ahead, not now plus ten days.
        assertThat(shopEnd(ent, 2)).isEqualTo(LocalDate.now().plusDays(10).atTime(23, 59, 59));
        // The balance falls by the 10 charged: 100 − 10 = 90.
        assertThat(jdbc.queryForObject("select balance from pf_enterprise where enterprise_id = ?", Integer.class, ent)).isEqualTo(90);
        assertThat(redisTemplateWrapper.get("j2cache:menuList:" + ent)).isNull();
        // The status check now passes and writes the PC hash entry for this enterprise.
        pcShopStatus.getStatus(ent);
        assertThat(redis.opsForHash().get("product:shop:pc:{enterpriseId}", String.valueOf(ent))).isNotNull();

        // 续 30 天会超过基础产品（30 天）：拒绝，记录与余额不变
        assertThatThrownBy(() -> productService.buyProduct(timing(ent, 2, 30, 30))).hasMessage(ErrorCode.PRODUCT_BUY_OUT_TIME.getMessage());
        assertThat(shopEnd(ent, 2)).isEqualTo(LocalDate.now().plusDays(10).atTime(23, 59, 59));
        assertThat(jdbc.queryForObject("select balance from pf_enterprise where enterprise_id = ?", Integer.class, ent)).isEqualTo(90);
    }

    @Test
    void daysLeftRunToTheBaseEndAndAnEndedBaseIsRefused() {
        int ent = enterprise(100, 20);
        productService.buyProduct(timing(ent, 2, 5, 5));

        // Product 2 has 15 days left: from its end five days ahead to the base end twenty days
        // ahead.
        Product product = productService.queryTimingDay(2, ent);
        assertThat(product.getDay()).isEqualTo(15);
        // Product 3 is not bought, so its days run all the way to the base end: 20.
        assertThat(productService.queryTimingDay(3, ent).getDay()).isEqualTo(20);

        // A base product that ended yesterday is refused.
        int ended = enterprise(100, -1);
        assertThatThrownBy(() -> productService.queryTimingDay(2, ended)).hasMessage(ErrorCode.PRODUCT_ENTERPRISE_BASE_OUT_OF_TIME.getMessage());
    }

    @Test
    void mobileShopStatusRefusesMissingStoppedAndEndedShopsAndRechecksTheCache() {
        int ent = enterprise(100, 30);
        assertThatThrownBy(() -> mobileShopStatus.getStatus(ent)).hasMessage(ErrorCode.PRODUCT_ENTERPRISE_SHOP_OFFLINE.getMessage());
        // Buying product 3 opens the mobile shop, so the next status check passes and caches the
        // entry.
        productService.buyProduct(timing(ent, 3, 10, 10));
        mobileShopStatus.getStatus(ent);
        assertThat(redis.opsForHash().get("product:shop:mobile:{enterpriseId}", String.valueOf(ent))).isNotNull();

        // 缓存中的记录也要复查：停用、到期
        redis.opsForHash().put("product:shop:mobile:{enterpriseId}", String.valueOf(ent), "{\"available\":0,\"endTime\":" + (System.currentTimeMillis() + 86400000L) + "}");
        // A cached entry with available 0 is refused with the stop message, even though its end
        // time is a day ahead.
        assertThatThrownBy(() -> mobileShopStatus.getStatus(ent)).hasMessage(ErrorCode.PRODUCT_ENTERPRISE_SHOP_STOP.getMessage());
        redis.opsForHash().delete("product:shop:mobile:{enterpriseId}", String.valueOf(ent));
        jdbc.update("update pf_enterprise_product set end_time = ? where enterprise_id = ? and product_id = 3",
                Timestamp.valueOf(LocalDateTime.now().minusDays(1)), ent);
        // With the cache entry removed and the table's end time in the past, the check fails with
        // the not-bought message.
        assertThatThrownBy(() -> mobileShopStatus.getStatus(ent)).hasMessage(ErrorCode.PRODUCT_ENTERPRISE_SHOP_NOT_BUY.getMessage());
    }

    @Test
    void productMenusAreLinkedReadReplacedAndDroppedWithTheProduct() {
        // Two empty permission rows give two menu ids.
        long m1 = insert("insert into pf_enterprise_permission () values ()");
        long m2 = insert("insert into pf_enterprise_permission () values ()");
        Product product = new Product();
        product.setProductName("报表");
        product.setPriceType(3);
        product.setSb(2);
        product.setOpen(1);
        product.setInfoList(Arrays.asList("a", "b"));
        product.setMenuIdList(Arrays.asList((int) m1, (int) m2));
        // Saving fills in the product id used below.
        productService.saveOrUpdateProduct(product);

        Product read = productService.selectProductById(product.getId());
        assertThat(read.getInfoList()).containsExactly("a", "b");
        assertThat(read.getMenuIdList()).containsExactly((int) m1, (int) m2);

        Menu menu = new Menu();
        menu.setId((int) m2);
        read.setMenuList(Arrays.asList(menu));
        // The product now lists only m2, so updateProductMenu replaces the stored links with that
        // list.
        productService.updateProductMenu(read);
        assertThat(productService.selectProductById(product.getId()).getMenuIdList()).containsExactly((int) m2);
        // 企业管理员的菜单只来自有效期内的产品
        int ent = enterprise(0, 30);
        // This product's link runs for one day, so a menu query dated two days ahead finds
        // nothing.
        jdbc.update("insert into pf_enterprise_product (enterprise_id, product_id, start_time, end_time) values (?, ?, now(), ?)",
                ent, product.getId(), Timestamp.valueOf(LocalDateTime.now().plusDays(1)));
        assertThat(enterpriseUserService.selectEnterpriseLeaderMenuList(String.valueOf(ent), new Date()))
                .extracting(Menu::getId).containsExactly((int) m2);
        assertThat(enterpriseUserService.selectEnterpriseLeaderMenuList(String.valueOf(ent), DateUtils.addDays(new Date(), 2))).isEmpty();
        // 用户的菜单：其角色的菜单中属于有效期内产品的
        String role = "r" + ent;
        // User 9 gets a role holding both m1 and m2, yet only m2 comes back, because m1 is no
        // longer linked to the product.
        jdbc.update("insert into pf_enterprise_user_role (user_id, role_id, enterprise_id) values (9, ?, ?)", role, ent);
        jdbc.update("insert into pf_enterprise_role_permission (role_id, permission_id) values (?, ?), (?, ?)", role, m1, role, m2);
        assertThat(enterpriseUserService.selectMenuListByUserId(String.valueOf(ent), "9", new Date())).extracting(Menu::getId).containsExactly((int) m2);
        // User 8 has no role here, so it gets no menus.
        assertThat(enterpriseUserService.selectMenuListByUserId(String.valueOf(ent), "8", new Date())).isEmpty();

        // Product 1 cannot be deleted.
        assertThatThrownBy(() -> productService.deleteProduct(1)).hasMessage(ErrorCode.PRODUCT_SPECIAL.getMessage());
        // Deleting removes both the product and its menu links.
        productService.deleteProduct(product.getId());
        assertThat(jdbc.queryForObject("select count(*) from smdh_product_menu where product_id = ?", Integer.class, product.getId())).isZero();
        assertThat(productService.getById(product.getId())).isNull();
    }
}
