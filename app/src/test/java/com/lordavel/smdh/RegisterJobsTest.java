/*
 * Checks enterprise registration from two entry points: EnterpriseProvider over Dubbo, and the
 * HTTP register endpoints, which send an SMS code, check it, then register. The main test counts
 * the rows that registration seeds for the new enterprise across department, role, goods,
 * warehouse, finance, shop and report tables, checks the Redis counters it sets, and then confirms
 * the same mobile is refused. Sent SMS messages are read back from a stub endpoint whose address
 * is derived from the phone-lookup URL property.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.admin.shiro.base.core.encrpty.ShiroEncrpty;
import com.lordavel.smdh.components.redis.wrapper.RedisTemplateWrapper;
import com.lordavel.smdh.dubbo.provider.api.enterprise.EnterpriseProvider;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

class RegisterJobsTest extends ProviderTestSupport {

    @Autowired
    private StringRedisTemplate redis;

    @Autowired
    private RedisTemplateWrapper redisTemplateWrapper;

    @Autowired
    private TestRestTemplate http;

    /**
     * Phone-lookup URL from configuration; the tests swap its lookup path for the stub's SMS path
     * to read what was sent to a given mobile.
     */
    @Value("${juhe.phone.url}")
    private String stubs;

    /**
     * The table name is concatenated into the SQL; only fixed names from this class are passed in.
     */
    private int count(String table, String ent) {
        return jdbc.queryForObject("select count(*) from " + table + " where enterprise_id = ?", Integer.class, ent);
    }

    @Test
    void registerCreatesTheWholeEnterpriseInOneGoAndRefusesTheMobileAfterwards() {
        EnterpriseProvider provider = dubbo(EnterpriseProvider.class, null);
        String mobile = randomMobile("1390");

        assertThat(provider.register(mobile, "pw123456")).isEqualTo("ok");

        Map<String, Object> user = jdbc.queryForMap("select * from pf_enterprise_user where login_name = ?", mobile);
        String ent = user.get("company_id").toString();
        // The registering user gets user_type 1, and the stored password must verify against the
        // plain one through ShiroEncrpty.
        assertThat(user.get("user_type")).isEqualTo(1);
        assertThat(ShiroEncrpty.validatePassword("pw123456", (String) user.get("password"))).isTrue();
        // The base row with id 1 supplies the defaults registration reads: free space, free days
        // and free SMS.
        Map<String, Object> base = jdbc.queryForMap("select * from pf_enterprise_base where id = 1");
        Map<String, Object> enterprise = jdbc.queryForMap("select * from pf_enterprise where enterprise_id = ?", ent);
        int freeDays = (Integer) base.get("free_days");
        // free_space is scaled by 1024 * 1024, e.g. 100 becomes 104857600; the long literals make
        // the product a Long, which equality with the column value needs.
        assertThat(enterprise.get("total_space")).isEqualTo((Integer) base.get("free_space") * 1024L * 1024L);
        assertThat(enterprise.get("enterprise_leader")).isEqualTo(user.get("id"));
        // 试用的基础产品到 now + 免费天数 那天的最后一刻
        Map<String, Object> product = jdbc.queryForMap("select * from pf_enterprise_product where enterprise_id = ?", ent);
        assertThat(product.get("product_id")).isEqualTo(1);
        LocalDateTime end = ((Timestamp) product.get("end_time")).toLocalDateTime();
        assertThat(end.toLocalDate()).isEqualTo(LocalDate.now().plusDays(freeDays));
        assertThat(end.toLocalTime()).isAfter(LocalTime.of(23, 59, 58));

        // Fixed seed counts per enterprise; the single goods type, warehouse type and warehouse
        // rows are checked as one sum of 3.
        assertThat(count("pf_enterprise_dept", ent)).isEqualTo(2);
        assertThat(count("pf_enterprise_role", ent)).isEqualTo(4);
        assertThat(count("pf_enterprise_user_role", ent)).isEqualTo(1);
        assertThat(count("pf_goods_type", ent) + count("pf_warehouse_type", ent) + count("pf_warehouse", ent)).isEqualTo(3);
        assertThat(count("pf_goods_unit", ent)).isEqualTo(4);
        assertThat(count("pf_goods_label", ent)).isEqualTo(3);
        assertThat(count("pf_logistics_company", ent)).isEqualTo(7);
        // 7 个账户，各挂一个 1002 下的新科目（编码接在系统科目 100201、100202 之后）
        assertThat(jdbc.queryForList("select s.number from pf_financing_accounts a join pf_financing_subject s on s.id = a.parent_type"
                + " where a.enterprise_id = ? order by s.number", String.class, ent))
                .containsExactly("100203", "100204", "100205", "100206", "100207", "100208", "100209");
        // 期初：7 个新科目 + 复制的 5 个系统科目；供应商：1123 与 2202 下各一条
        assertThat(count("pf_financing_details", ent)).isEqualTo(14);
        // Of the existing comment's two supplier rows, these are the details joined to the
        // supplier seeded under this name.
        assertThat(jdbc.queryForObject("select count(*) from pf_financing_details d join pf_supplier s on s.id = d.supplier_id"
                + " where d.enterprise_id = ? and s.supplier_name = '默认供应商'", Integer.class, ent)).isEqualTo(2);
        assertThat(count("pf_financing_period", ent) + count("pf_financing_settle_accounts", ent)).isEqualTo(2);
        assertThat(count("pf_report_supplier_history", ent)).isEqualTo(1);
        assertThat(count("pf_fixed_address", ent)).isEqualTo(1);
        // queryForMap also shows there is exactly one retail customer; the shop's vip_grade must
        // equal its member card id.
        Map<String, Object> retail = jdbc.queryForMap("select * from pf_customer where enterprise_id = ? and is_retail = 1", ent);
        assertThat(count("pf_report_customer_history", ent)).isEqualTo(1);
        Map<String, Object> shop = jdbc.queryForMap("select * from pf_shop_setting where enterprise_id = ?", ent);
        // Second domains are a fixed prefix, shop here and drp for distribution, followed by four
        // digits and four lowercase letters.
        assertThat((String) shop.get("second_domain")).matches("shop\\d{4}[a-z]{4}");
        assertThat(shop.get("vip_grade")).isEqualTo(retail.get("member_card_id"));
        assertThat(count("pf_shop_template", ent)).isEqualTo(6);
        assertThat(count("pf_shop_template_setting", ent)).isEqualTo(32);
        assertThat(count("pf_shop_payment", ent)).isEqualTo(1);
        assertThat(jdbc.queryForMap("select goods_head_zip, auto_save_specified_price from pf_enterprise_preference where enterprise_id = ?", ent))
                .containsEntry("goods_head_zip", "0").containsEntry("auto_save_specified_price", 0);
        assertThat(count("pf_shop_bottom", ent)).isEqualTo(18);
        assertThat(count("pf_dict_table", ent) + count("pf_data_setting", ent) + count("pf_report_enterprise_history", ent)).isEqualTo(3);
        assertThat(jdbc.queryForObject("select second_domain from pf_distribution_setting where enterprise_id = ?", String.class, ent))
                .matches("drp\\d{4}[a-z]{4}");
        // Each icon in pf_icon is linked for the new enterprise, so the expected count follows
        // that table rather than a fixed number.
        assertThat(count("pf_enterprise_user_icon", ent)).isEqualTo(jdbc.queryForObject("select count(*) from pf_icon", Integer.class));
        // Per-enterprise Redis keys: the space total mirrors the enterprise row, the SMS total
        // comes from the base free_sms, and SMS usage starts at "0".
        assertThat(redis.opsForValue().get("space:total:" + ent)).isEqualTo(enterprise.get("total_space").toString());
        assertThat(redis.opsForValue().get("sms:total:" + ent)).isEqualTo(base.get("free_sms").toString());
        assertThat(redis.opsForValue().get("sms:use:" + ent)).isEqualTo("0");
        assertThat(jdbc.queryForObject("select goods from pf_setting_system where enterprise_id = ?", String.class, ent)).isNotBlank();

        // A second registration with the same mobile is refused with a message and adds no user,
        // even with a different password.
        assertThat(provider.register(mobile, "other")).isEqualTo("手机号已注册!");
        assertThat(jdbc.queryForObject("select count(*) from pf_enterprise_user where mobile = ?", Integer.class, mobile)).isEqualTo(1);
    }

    @Test
    void withAdminNotificationOnTheAdminGetsTheNewMobileAndItsCity() {
        String admin = randomMobile("1881");
        String mobile = randomMobile("1391");
        // Seeds the cached location for the mobile, so the notification has a known province and
        // city.
        redis.opsForHash().put("LOCALE_MOBILE_PHONE", mobile, "{\"province\":\"广东\",\"city\":\"深圳\"}");
        // Turns admin notification on in the shared base row; finally turns it off again even if
        // registration fails, so later tests send no notification.
        jdbc.update("update pf_enterprise_base set register_notify_admin = 1, admin_phone = ? where id = 1", admin);
        try {
            assertThat(dubbo(EnterpriseProvider.class, null).register(mobile, "pw")).isEqualTo("ok");
        } finally {
            jdbc.update("update pf_enterprise_base set register_notify_admin = 0 where id = 1");
        }
        // The stub returns what was sent to the admin's mobile; it must include the new mobile and
        // the province and city joined with no separator.
        String sent = http.getForObject(stubs.replace("/onebox/phone/query", "/stub/sms?mobile=" + admin), String.class);
        assertThat(sent).contains(mobile).contains("广东深圳");
    }

    @Test
    void registerEndpointsSendTheCodeCheckItAndRegister() {
        String mobile = randomMobile("1392");

        // Sends a code over HTTP on the random server port; the code stored in Redis under the
        // register prefix must match what the stub SMS carried.
        Map<?, ?> sent = http.getForObject("/register/getRegisterCode?mobile=" + mobile, Map.class);
        assertThat(sent.get("code")).isEqualTo("OK");
        String code = (String) redisTemplateWrapper.get("PC_ERP_REGISTER_RANDOM_CODE:" + mobile);
        assertThat(http.getForObject(stubs.replace("/onebox/phone/query", "/stub/sms?mobile=" + mobile), String.class)).contains(code);

        assertThat(http.getForObject("/register/validateMobileCode?mobile=" + mobile + "&randomCode=" + code, Map.class).get("code"))
                .isEqualTo("OK");
        // A wrong code, prefixed with x, fails both validation and registration, and no user is
        // created.
        Map<?, ?> wrong = http.getForObject("/register/validateMobileCode?mobile=" + mobile + "&randomCode=x" + code, Map.class);
        assertThat(wrong.get("message")).isEqualTo("验证码错误");
        wrong = http.getForObject("/register/registerUser?mobile=" + mobile + "&password=pw&randomCode=x" + code, Map.class);
        assertThat(wrong.get("message")).isEqualTo("验证码错误");
        assertThat(jdbc.queryForObject("select count(*) from pf_enterprise_user where mobile = ?", Integer.class, mobile)).isZero();

        // The right code registers, and the new user leads exactly one enterprise.
        assertThat(http.getForObject("/register/registerUser?mobile=" + mobile + "&password=pw&randomCode=" + code, Map.class)
                .get("code")).isEqualTo("OK");
        assertThat(jdbc.queryForObject("select count(*) from pf_enterprise e join pf_enterprise_user u on u.id = e.enterprise_leader"
                + " where u.mobile = ?", Integer.class, mobile)).isEqualTo(1);
        // After that, both registering again with the same code and asking for a new code are
        // refused because the mobile is in use.
        Map<?, ?> used = http.getForObject("/register/registerUser?mobile=" + mobile + "&password=pw&randomCode=" + code, Map.class);
        assertThat(used.get("message")).isEqualTo("手机号已经被使用！");
        assertThat(http.getForObject("/register/getRegisterCode?mobile=" + mobile, Map.class).get("message")).isEqualTo("手机号已经被使用！");
    }
}
