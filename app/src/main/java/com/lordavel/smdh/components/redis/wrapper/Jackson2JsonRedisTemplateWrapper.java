/*
 * Passes plain values and hash fields straight through to the template qualified
 * jackson2JsonRedisTemplate. That template's own serializers convert keys, fields and values, and
 * no method sets a TTL, so entries persist until they are removed.
 */
package com.lordavel.smdh.components.redis.wrapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

@Component("jackson2JsonRedisTemplateWrapper")
public class Jackson2JsonRedisTemplateWrapper {

    @Autowired
    @Qualifier("jackson2JsonRedisTemplate")
    private RedisTemplate jackson2JsonRedisTemplate;

    public Object get(String key) {
        return jackson2JsonRedisTemplate.opsForValue().get(key);
    }

    public void set(Object key, Object value) {
        jackson2JsonRedisTemplate.opsForValue().set(key, value);
    }

    /**
     * Returns null when the hash or the field is absent.
     */
    public Object hget(Object key, Object field) {
        return jackson2JsonRedisTemplate.opsForHash().get(key, field);
    }

    public void hset(Object key, Object field, Object value) {
        jackson2JsonRedisTemplate.opsForHash().put(key, field, value);
    }

}
