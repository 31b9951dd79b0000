/*
 * Calls the mobile and platform providers through the proxies that dubbo(...) returns, and checks
 * their effects directly in Redis and the database. getCity reads a per-number field of the
 * LOCALE_MOBILE_PHONE hash, whose value is a JSON object with province and city. On a miss it
 * fetches the location and writes it back, but an unknown number gets an empty answer and no
 * field. saveTelephone is checked both for its day-long Redis key and for its database row. The
 * last test checks the error-code map loaded at startup.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.components.exception.GlobalInstance;
import com.lordavel.smdh.dubbo.provider.api.moblie.MobileProvider;
import com.lordavel.smdh.dubbo.provider.api.platform.PlatFormServiceProvider;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;

import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

class PlatformJobsTest extends ProviderTestSupport {

    @Autowired
    private StringRedisTemplate redis;

    @Test
    void getCityReadsTheCacheThenAsksTheApiAndCachesItsAnswer() {
        MobileProvider provider = dubbo(MobileProvider.class, null);

        String cached = randomMobile("1700");
        // With the field seeded, getCity must answer from the cache and join province and city
        // with no separator: "广东" + "珠海" = "广东珠海".
        redis.opsForHash().put("LOCALE_MOBILE_PHONE", cached, "{\"province\":\"广东\",\"city\":\"珠海\"}");
        assertThat(provider.getCity(cached)).isEqualTo("广东珠海");

        String fresh = randomMobile("1350571");
        // The field is removed first so the call cannot be served from the cache. Numbers under
        // this prefix are expected to resolve to "浙江杭州", and the answer must then be cached.
        redis.opsForHash().delete("LOCALE_MOBILE_PHONE", fresh);
        assertThat(provider.getCity(fresh)).isEqualTo("浙江杭州");
        assertThat((String) redis.opsForHash().get("LOCALE_MOBILE_PHONE", fresh)).contains("杭州");

        String unknown = randomMobile("1999");
        // A number under this prefix yields an empty string, and no field is written for it.
        assertThat(provider.getCity(unknown)).isEmpty();
        assertThat(redis.opsForHash().hasKey("LOCALE_MOBILE_PHONE", unknown)).isFalse();
    }

    @Test
    void savedExperienceTelephoneIsCachedForADayAndStored() {
        PlatFormServiceProvider provider = dubbo(PlatFormServiceProvider.class, "6.92");
        String mobile = randomMobile("1391");

        provider.saveTelephone(mobile);

        assertThat(provider.getRedisexperienceMobile(mobile)).isEqualTo(mobile);
        // The remaining time to live must be close to one day, 24 × 60 × 60 = 86400 seconds. The
        // lower bound of 86000 allows for the time between the save and this read.
        assertThat(redis.getExpire("EXPERIENCE_MOBILE:" + mobile)).isBetween(86000L, 86400L);
        Map<String, Object> row = jdbc.queryForMap("select * from pf_consultation_telephone where phone = ?", mobile);
        assertThat(row.get("status")).isEqualTo(0);
        assertThat(row.get("create_time")).isNotNull();
        // A number that was never saved reads back as null.
        assertThat(provider.getRedisexperienceMobile(randomMobile("1392"))).isNull();
    }

    @Test
    void errorCodesAreLoadedAtStart() {
        // Code "5003" must already be in the map with the message "系统忙" when the test runs,
        // without any call to load it.
        assertThat(GlobalInstance.getInstance().getErrorCodeMap().get("5003").getMessage()).isEqualTo("系统忙");
    }
}
