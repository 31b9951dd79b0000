/*
 * Caches objects as JSON strings in Redis, either under plain keys or as fields of a hash named by
 * cacheName. Plain-key reads and writes apply a sliding TTL that defaults to two hours, by calling
 * EXPIRE after each access unless NOT_EXPIRE is passed; hash fields never get a TTL here. Objects
 * pass through JsonHelper on the way in and out.
 */
package com.lordavel.smdh.components.redis.wrapper;

import com.lordavel.smdh.components.core.utils.JsonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.HashOperations;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.core.ValueOperations;
import org.springframework.stereotype.Component;

@Component("fastJsonRedisTemplateWrapper")
public class FastJsonRedisTemplateWrapper {

    @Autowired
    @Qualifier("stringRedisTemplate")
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    @Qualifier("stringValueOperations")
    private ValueOperations<String, String> stringValueOperations;

    @Autowired
    @Qualifier("stringHashOperations")
    private HashOperations<String, String, String> hashOperations;

    public static final long NOT_EXPIRE = -1;

    public static final long TWO_HOUR_EXPIRE = 7200;


    public String get(String key) {
        return get(key, TWO_HOUR_EXPIRE);
    }

    /**
     * Reading resets the TTL, so a key read at least once every 7200 seconds stays alive; EXPIRE
     * on a missing key has no effect, and null is returned.
     */
    public String get(String key, long expire) {
        String value = stringValueOperations.get(key);
        if (expire != NOT_EXPIRE) {
            stringRedisTemplate.expire(key, expire, TimeUnit.SECONDS);
        }
        return value;
    }

    public <T> T get(String key, Class<T> clazz) {
        return get(key, clazz, TWO_HOUR_EXPIRE);
    }

    public <T> T get(String key, Class<T> clazz, long expire) {
        String value = stringValueOperations.get(key);
        if (expire != NOT_EXPIRE) {
            stringRedisTemplate.expire(key, expire, TimeUnit.SECONDS);
        }
        // A missing key yields null without calling the JSON parser.
        return value == null ? null : JsonHelper.fromJson(value, clazz);
    }

    public <T> T get(String cacheName, String key, Class<T> clazz) {
        String value = hashOperations.get(cacheName, key);
        return value == null ? null : JsonHelper.fromJson(value, clazz);
    }

    public String get(String cacheName, String key) {
        return hashOperations.get(cacheName, key);
    }

    public void set(String key, Object object) {
        set(key, object, TWO_HOUR_EXPIRE);
    }

    /**
     * SET and EXPIRE are two separate commands, so the key briefly exists without a TTL; since SET
     * clears any earlier TTL, passing -1 leaves the key persistent.
     */
    public void set(String key, Object object, long expire) {
        stringValueOperations.set(key, JsonHelper.toJson(object));
        if (expire != NOT_EXPIRE) {
            stringRedisTemplate.expire(key, expire, TimeUnit.SECONDS);
        }
    }

    public void put(String cacheName, String key, Object object) {
        hashOperations.put(cacheName, key, JsonHelper.toJson(object));
    }

    public void put(String cacheName, String key, String value) {
        hashOperations.put(cacheName, key, value);
    }

    public void del(String key) {
        stringRedisTemplate.delete(key);
    }

    public void del(String cacheName, String key) {
        // A blank field name is ignored rather than sent to Redis.
        if (StringUtils.isNotBlank(key)) {
            hashOperations.delete(cacheName, key);
        }
    }

    /**
     * Decodes every field value of the hash into clazz; an absent or empty hash returns null, not
     * an empty list.
     */
    public <T> List<T> hashList(String cacheName, Class<T> clazz) {
        List<String> values = hashOperations.values(cacheName);
        if (values != null && values.size() != 0) {
            List list = new ArrayList();
            for (String value : values) {
                list.add(JsonHelper.fromJson(value, clazz));
            }
            return list;
        }
        return null;
    }

}
