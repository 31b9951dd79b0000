/*
 * Integration tests for the setting providers, called through Dubbo, and for the system setting
 * service. Each test checks what these calls leave in the SQL tables, the Redis hashes and the
 * MongoDB collection. A test seeds rows for a random enterprise id with the inherited jdbc
 * template, calls a provider, then reads the stores directly to see what changed. The system
 * setting test depends on call order: a cached hash field is served until provider update removes
 * it, and the next service read rebuilds it from the tables. Tests delete the Redis fields and
 * Mongo documents they create.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.dubbo.provider.api.setting.MallSettingProvider;
import com.lordavel.smdh.dubbo.provider.api.setting.SystemSettingServiceProvider;
import com.lordavel.smdh.dubbo.provider.api.setting.UserSettingProvider;
import com.lordavel.smdh.entity.setting.bottom.BottomElement;
import com.lordavel.smdh.entity.setting.bottom.BottomSetting;
import com.lordavel.smdh.entity.setting.sys.CustomerSetting;
import com.lordavel.smdh.entity.setting.sys.GoodsSetting;
import com.lordavel.smdh.entity.vo.setting.entity.MallSetting;
import com.lordavel.smdh.entity.vo.setting.entity.mall.MallBaseSetting;
import com.lordavel.smdh.entity.vo.setting.entity.mall.MallInfoSetting;
import com.lordavel.smdh.modules.setting.system.service.ISystemSettingService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.redis.core.StringRedisTemplate;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static org.assertj.core.api.Assertions.assertThat;

class SettingJobsTest extends ProviderTestSupport {

    @Autowired
    private StringRedisTemplate redis;

    @Autowired
    private MongoTemplate mongo;

    @Autowired
    private ISystemSettingService systemSettingService;

    /**
     * Random id in [100000, 999999999), so each run works on fresh rows and hash fields; nothing
     * checks that the id is not already in use.
     */
    private static String enterpriseId() {
        return String.valueOf(ThreadLocalRandom.current().nextInt(100000, 999999999));
    }

    @Test
    void systemSettingUpdateDropsTheCachedEntryAndTheNextReadRebuildsItFromTheSettingRows() {
        // No version is passed here, while the mall provider tests below look theirs up with
        // "1.0".
        SystemSettingServiceProvider provider = dubbo(SystemSettingServiceProvider.class, null);
        String ent = enterpriseId();
        String other = enterpriseId();
        // The legacy JSON marks a field selected with isSelect "checked='checked'" and hidden with
        // isShow "hide". After the rebuild, seriesNo, memberCard (vip) and column1 (custom1) read
        // 1, while model and remarks read 0.
        jdbc.update("insert into pf_data_setting (enterprise_id, goods_setting, customer_setting) values (?, ?, ?)", ent,
                "{\"seriesNo\":{\"isSelect\":\"checked='checked'\"},\"model\":{\"isShow\":\"hide\"}}",
                "{\"memberCard\":{\"isSelect\":\"checked='checked'\"},\"remarks\":{\"isShow\":\"hide\"},"
                        + "\"column1\":{\"isSelect\":\"checked='checked'\",\"nameValueNew\":\"生日\"}}");
        // Supplies values the rebuild copies in: batch switch 1 and decimal point 3 go into goods,
        // order receiving day 5 into bill, and the company name into company.
        jdbc.update("insert into pf_dict_table (enterprise_id, batch_switch, decimal_point, order_receiving_day, company_name)"
                + " values (?, 1, 3, 5, '甲公司')", ent);
        // Bottom rows by type: type 3 gives the phone number and type 1 the images. Of the two
        // type 2 rows, the one whose content is '1' becomes the heading of contents[0], and the
        // other becomes its only list entry.
        jdbc.update("insert into pf_shop_bottom (enterprise_id, bottom_name, bottom_content, default_name, type) values"
                + " (?, '400-800', null, '服务热线', 3), (?, '广告图', null, '广告图', 1), (?, '关于我们', '1', '1', 2),"
                + " (?, '公司简介', 'about', '1', 2)", ent, ent, ent, ent);
        // A stale cache field whose company value is itself a JSON string. The read on the next
        // line returns that name instead of the table's, which proves reads go to the cache first.
        redis.opsForHash().put("SYSTEM_SETTING", ent, "{\"enterpriseId\":\"" + ent + "\",\"company\":\"{\\\"companyName\\\":\\\"旧\\\"}\"}");
        // A second enterprise's field, which shows that update removes only the named field and
        // leaves the rest of the hash.
        redis.opsForHash().put("SYSTEM_SETTING", other, "{\"enterpriseId\":\"" + other + "\"}");
        assertThat(systemSettingService.company(ent).getCompanyName()).isEqualTo("旧");

        assertThat(provider.update(ent)).isEqualTo("ok");
        assertThat(redis.opsForHash().hasKey("SYSTEM_SETTING", ent)).isFalse();
        assertThat(redis.opsForHash().hasKey("SYSTEM_SETTING", other)).isTrue();
        // Removed here because nothing later in the test reads or rebuilds this enterprise's
        // field.
        redis.opsForHash().delete("SYSTEM_SETTING", other);

        // 重建：旧格式 JSON + 字典表 + 底部设置，写入 pf_setting_system 并回填缓存
        assertThat(systemSettingService.company(ent).getCompanyName()).isEqualTo("甲公司");
        GoodsSetting goods = systemSettingService.goods(ent);
        assertThat(goods.getSeriesNo()).isEqualTo(1);
        assertThat(goods.getModel()).isEqualTo(0);
        assertThat(goods.getBatchSwitch()).isEqualTo(1);
        assertThat(goods.getDecimalPoint()).isEqualTo(3);
        CustomerSetting customer = systemSettingService.customer(ent);
        assertThat(customer.getVip()).isEqualTo(1);
        assertThat(customer.getRemarks()).isEqualTo(0);
        assertThat(customer.getCustom1().getName()).isEqualTo("生日");
        assertThat(customer.getCustom1().getShow()).isEqualTo(1);
        assertThat(systemSettingService.bill(ent).getOrderReceivingDay()).isEqualTo(5);
        BottomSetting bottom = systemSettingService.bottom(ent);
        assertThat(bottom.getPhoneNumber()).isEqualTo("400-800");
        assertThat(bottom.getImages()).extracting(BottomElement::getTitle).containsExactly("广告图");
        assertThat(bottom.getContents().get(0).getTitle()).isEqualTo("关于我们");
        assertThat(bottom.getContents().get(0).getList()).extracting(BottomElement::getTitle).containsExactly("公司简介");
        assertThat(jdbc.queryForObject("select company from pf_setting_system where enterprise_id = ?", String.class, ent))
                .contains("甲公司");
        // The rebuild wrote the field back, so later reads stop going to the tables until the next
        // update.
        assertThat(redis.opsForHash().hasKey("SYSTEM_SETTING", ent)).isTrue();

        // 之后读缓存，改了表也不变；再次 update 后才按新数据重建（并更新已有的 pf_setting_system 行）
        jdbc.update("update pf_dict_table set company_name = '乙公司' where enterprise_id = ?", ent);
        assertThat(systemSettingService.company(ent).getCompanyName()).isEqualTo("甲公司");
        assertThat(provider.update(ent)).isEqualTo("ok");
        assertThat(systemSettingService.company(ent).getCompanyName()).isEqualTo("乙公司");
        assertThat(jdbc.queryForObject("select company from pf_setting_system where enterprise_id = ?", String.class, ent))
                .contains("乙公司");
        // Drops this run's field so the shared hash does not gain one entry per run.
        redis.opsForHash().delete("SYSTEM_SETTING", ent);
    }

    /**
     * createIcon must insert one pf_enterprise_user_icon row per pf_icon row, in icon id order,
     * with sort_num equal to the icon id and home_show true.
     */
    @Test
    void createIconGivesTheUserOneRowPerPlatformIcon() {
        UserSettingProvider provider = dubbo(UserSettingProvider.class, null);
        String ent = enterpriseId();
        // Random positive user id; the rows below are filtered by both enterprise and user.
        long userId = ThreadLocalRandom.current().nextLong(1, Long.MAX_VALUE);

        assertThat(provider.createIcon(ent, userId)).isEqualTo("ok");

        List<Map<String, Object>> rows = jdbc.queryForList(
                "select * from pf_enterprise_user_icon where enterprise_id = ? and user_id = ? order by icon_id", ent, userId);
        List<Integer> iconIds = jdbc.queryForList("select id from pf_icon order by id", Integer.class);
        // Without this guard, an empty pf_icon table would let the next assertion pass against
        // zero rows.
        assertThat(iconIds).isNotEmpty();
        assertThat(rows).extracting(r -> ((Number) r.get("icon_id")).intValue()).containsExactlyElementsOf(iconIds);
        assertThat(rows).allSatisfy(r -> {
            assertThat(r.get("sort_num")).isEqualTo(r.get("icon_id"));
            assertThat(r.get("home_show")).isEqualTo(true);
        });
    }

    /**
     * update keeps two hashes that map each way: DOMAIN_SECOND from domain to enterprise, and
     * ENTERPRISE_ID from enterprise to domain. After the domain changes in pf_shop_setting, the
     * next update replaces both entries and removes the old domain's field.
     */
    @Test
    void mallSettingUpdateMapsTheSecondDomainToTheEnterpriseAndDropsTheOldDomain() {
        MallSettingProvider provider = dubbo(MallSettingProvider.class, "1.0");
        String ent = enterpriseId();
        String oldDomain = "shop" + ent + "old";
        String newDomain = "shop" + ent + "new";
        jdbc.update("insert into pf_shop_setting (enterprise_id, second_domain) values (?, ?)", ent, oldDomain);

        assertThat(provider.update(ent)).isEqualTo("ok");
        assertThat(redis.opsForHash().get("DOMAIN_SECOND", oldDomain)).isEqualTo(ent);
        assertThat(redis.opsForHash().get("ENTERPRISE_ID", ent)).isEqualTo(oldDomain);

        jdbc.update("update pf_shop_setting set second_domain = ? where enterprise_id = ?", newDomain, ent);
        assertThat(provider.update(ent)).isEqualTo("ok");
        assertThat(redis.opsForHash().get("DOMAIN_SECOND", newDomain)).isEqualTo(ent);
        assertThat(redis.opsForHash().get("ENTERPRISE_ID", ent)).isEqualTo(newDomain);
        assertThat(redis.opsForHash().hasKey("DOMAIN_SECOND", oldDomain)).isFalse();
        // Both mappings are removed so the shared hashes do not keep this run's domain.
        redis.opsForHash().delete("DOMAIN_SECOND", newDomain);
        redis.opsForHash().delete("ENTERPRISE_ID", ent);
    }

    /**
     * save keeps one document per enterprise, with _id equal to the enterprise id, so the second
     * save replaces the first (count 1) and info returns the second shop name. info for an unknown
     * enterprise returns null.
     */
    @Test
    void mallSettingSaveStoresOneDocumentPerEnterpriseThatInfoReadsBack() {
        MallSettingProvider provider = dubbo(MallSettingProvider.class, "1.0");
        String ent = enterpriseId();
        MallInfoSetting info = new MallInfoSetting();
        info.setShopName("甲店");
        info.setSecondDomain("shop" + ent);
        MallSetting setting = new MallSetting().setEnterpriseId(ent).setMallInfoSetting(info);

        assertThat(provider.save(setting)).isEqualTo("ok");
        // Changing the local object matters only because it is saved again; the stored document
        // keeps the first name until the next save.
        info.setShopName("乙店");
        assertThat(provider.save(setting.setMallBaseSetting(new MallBaseSetting()))).isEqualTo("ok");

        MallSetting read = provider.info(ent);
        assertThat(read.getEnterpriseId()).isEqualTo(ent);
        assertThat(read.getMallInfoSetting().getShopName()).isEqualTo("乙店");
        assertThat(read.getMallInfoSetting().getSecondDomain()).isEqualTo("shop" + ent);
        // goodsSort reads back as 1 although the test never sets it on the new MallBaseSetting.
        assertThat(read.getMallBaseSetting().getGoodsSort()).isEqualTo(1);
        assertThat(mongo.count(Query.query(Criteria.where("_id").is(ent)), MallSetting.class)).isEqualTo(1);
        assertThat(provider.info(enterpriseId())).isNull();
        // Removes the stored document so the collection does not keep one per run.
        mongo.remove(read);
    }
}
