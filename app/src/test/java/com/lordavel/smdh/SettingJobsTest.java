package com.lordavel.smdh;

import com.lordavel.smdh.dubbo.provider.api.setting.SystemSettingServiceProvider;
import com.lordavel.smdh.dubbo.provider.api.setting.UserSettingProvider;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static org.assertj.core.api.Assertions.assertThat;

class SettingJobsTest extends ProviderTestSupport {

    @Autowired
    private StringRedisTemplate redis;

    @Autowired
    private JdbcTemplate jdbc;

    private static String enterpriseId() {
        return String.valueOf(ThreadLocalRandom.current().nextInt(100000, 999999999));
    }

    @Test
    void systemSettingUpdateDropsOnlyThatEnterprisesCacheEntry() {
        SystemSettingServiceProvider provider = dubbo(SystemSettingServiceProvider.class, null);
        String ent = enterpriseId();
        String other = enterpriseId();
        redis.opsForHash().put("SYSTEM_SETTING", ent, "{\"enterpriseId\":\"" + ent + "\"}");
        redis.opsForHash().put("SYSTEM_SETTING", other, "{\"enterpriseId\":\"" + other + "\"}");

        assertThat(provider.update(ent)).isEqualTo("ok");

        assertThat(redis.opsForHash().hasKey("SYSTEM_SETTING", ent)).isFalse();
        assertThat(redis.opsForHash().hasKey("SYSTEM_SETTING", other)).isTrue();
        redis.opsForHash().delete("SYSTEM_SETTING", other);
    }

    @Test
    void createIconGivesTheUserOneRowPerPlatformIcon() {
        UserSettingProvider provider = dubbo(UserSettingProvider.class, null);
        String ent = enterpriseId();
        long userId = ThreadLocalRandom.current().nextLong(1, Long.MAX_VALUE);

        assertThat(provider.createIcon(ent, userId)).isEqualTo("ok");

        List<Map<String, Object>> rows = jdbc.queryForList(
                "select * from pf_enterprise_user_icon where enterprise_id = ? and user_id = ? order by icon_id", ent, userId);
        List<Integer> iconIds = jdbc.queryForList("select id from pf_icon order by id", Integer.class);
        assertThat(iconIds).isNotEmpty();
        assertThat(rows).extracting(r -> ((Number) r.get("icon_id")).intValue()).containsExactlyElementsOf(iconIds);
        assertThat(rows).allSatisfy(r -> {
            assertThat(r.get("sort_num")).isEqualTo(r.get("icon_id"));
            assertThat(r.get("home_show")).isEqualTo(true);
        });
    }
}
