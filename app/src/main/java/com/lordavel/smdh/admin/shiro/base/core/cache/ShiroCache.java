/*
 * Backs a Shiro cache with a single Redis hash. Each entry is a field of that hash, so get, put
 * and remove become hash operations, clear drops the whole hash, and keys, size and values read it
 * back.
 */
package com.lordavel.smdh.admin.shiro.base.core.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.shiro.cache.Cache;
import org.apache.shiro.cache.CacheException;
import org.springframework.data.redis.core.RedisTemplate;

public class ShiroCache<K,V> implements Cache<K,V> {

    /**
     * Every instance uses this same hash name, so caches created under different names share their
     * entries.
     */
    private String smdhshirocache = "smdhshirocache";

    private RedisTemplate redisTemplate;

    public ShiroCache() {
    }

    public ShiroCache(RedisTemplate redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    @Override
    public V get(K k) throws CacheException {
        Object o = redisTemplate.opsForHash().get(smdhshirocache,k);
        return (V) o;
    }

    @Override
    public V put(K k, V v) throws CacheException {
        redisTemplate.opsForHash().put(smdhshirocache,k,v);
        // Returns null rather than the previous value, so callers never get back the entry that
        // was replaced.
        return null;
    }

    @Override
    public V remove(K k) throws CacheException {
        redisTemplate.opsForHash().delete(smdhshirocache,k);
        return null;
    }

    @Override
    public void clear() throws CacheException {
        // Deletes the Redis key itself, which removes all fields at once.
        redisTemplate.delete(smdhshirocache);
    }

    @Override
    public int size() {
        return redisTemplate.opsForHash().size(smdhshirocache).intValue();
    }

    @Override
    public Set<K> keys() {
        return new HashSet<>(redisTemplate.opsForHash().keys(smdhshirocache));
    }

    @Override
    public Collection<V> values() {
        // Makes one get call per key, so a field removed between keys() and get adds a null
        // element.
        List<V> list = new ArrayList<>();
        //遍历键
        for(K k: keys()){
            //添加值
            list.add(get(k));
        }
        return list;
    }
}
