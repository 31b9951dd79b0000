/*
 * Reads, writes and deletes single values in Redis through the bean named redisTemplate, with no
 * expiry, so an entry stays until delete removes it.
 */
package com.lordavel.smdh.components.redis.wrapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 对象读写（redisTemplate），不设过期时间
 */
@Component
public class RedisTemplateWrapper {

    /**
     * Keys and values are serialized by whatever serializers the redisTemplate bean is configured
     * with; get returns null when the key does not exist.
     */
    @Autowired
    @Qualifier("redisTemplate")
    private RedisTemplate<Object, Object> redisTemplate;

    public Object get(String key) {
        return redisTemplate.opsForValue().get(key);
    }

    public void set(String key, Object value) {
        redisTemplate.opsForValue().set(key, value);
    }

    public void delete(String key) {
        redisTemplate.delete(key);
    }
}
