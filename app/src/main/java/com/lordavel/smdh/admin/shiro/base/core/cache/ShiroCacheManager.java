/*
 * Hands Shiro a Redis-backed cache for each cache name it requests. AbstractCacheManager calls
 * createCache once for each new name, and every result uses the injected RedisTemplate and,
 * through ShiroCache's fixed hash name, the same stored entries.
 */
package com.lordavel.smdh.admin.shiro.base.core.cache;

import org.apache.shiro.ShiroException;
import org.apache.shiro.cache.AbstractCacheManager;
import org.apache.shiro.cache.Cache;
import org.apache.shiro.cache.CacheException;
import org.apache.shiro.util.Destroyable;
import org.apache.shiro.util.Initializable;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;

public class ShiroCacheManager extends AbstractCacheManager implements Initializable, Destroyable {

    @Autowired
    private RedisTemplate redisTemplate;

    @Override
    protected Cache<Object, Object> createCache(String name) throws CacheException {
        return new ShiroCache<>(redisTemplate);
    }

    @Override
    public void init() throws ShiroException {

    }
}
