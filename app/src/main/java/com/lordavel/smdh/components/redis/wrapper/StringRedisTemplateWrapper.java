/*
 * Wraps Redis string, counter, list and hash commands for plain string values. Counters use
 * RedisAtomicLong on the template's connection factory. String writes default to a 24-hour TTL,
 * while reads leave the TTL alone. The list methods push at the head and pop from the tail, so a
 * list behaves as a FIFO queue.
 */
package com.lordavel.smdh.components.redis.wrapper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.HashOperations;
import org.springframework.data.redis.core.ListOperations;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.core.ValueOperations;
import org.springframework.data.redis.support.atomic.RedisAtomicLong;
import org.springframework.stereotype.Component;

import redis.clients.jedis.commands.JedisCommands;

@Component("stringRedisTemplateWrapper")
public class StringRedisTemplateWrapper {


    @Autowired
    @Qualifier("stringRedisTemplate")
    private StringRedisTemplate stringRedisTemplate;


    @Autowired
    @Qualifier("stringValueOperations")
    private ValueOperations<String, String> stringValueOperations;


    @Autowired
    @Qualifier("stringListOperations")
    private ListOperations<String, String> listOperations;

    @Autowired
    @Qualifier("stringHashOperations")
    private HashOperations<String, String, String> hashOperations;

    public static final long DEFAULT_EXPIRE = 24 * 60 * 60;

    public static final long NOT_EXPIRE = -1;


    /**
     * A new RedisAtomicLong is built on each call; on an absent key it starts at 0, so the first
     * incr returns 1.
     */
    public long incr(String key) {
        return new RedisAtomicLong(key, stringRedisTemplate.getConnectionFactory()).incrementAndGet();
    }

    /**
     * in redis incr
     *
     * @param key ket
     * @param delta 增加值
     */
    public long incr(String key,long delta) {
        return new RedisAtomicLong(key, stringRedisTemplate.getConnectionFactory()).addAndGet(delta);
    }

    /**
     * Subtracts delta by adding its negation: a counter at 10 with delta 3 becomes 7. Nothing
     * stops the value from going below zero.
     */
    public long dicr(String key,long delta) {
        return new RedisAtomicLong(key, stringRedisTemplate.getConnectionFactory()).addAndGet(-delta);
    }

    /**
     * Default, query without refreshing the expiry.
     *
     * @param key 键
     */
    public String get(String key) {
        return get(key, NOT_EXPIRE);
    }

    /**
     * Passing a TTL in seconds refreshes it on read; the one-argument overload passes NOT_EXPIRE,
     * so plain reads never extend a key's life.
     */
    public String get(String key, long expire) {
        String value = stringValueOperations.get(key);
        if (expire != NOT_EXPIRE) {
            stringRedisTemplate.expire(key, expire, TimeUnit.SECONDS);
        }
        return value;
    }


    /**
     * Default 24 Hours
     *
     * @param key   键
     * @param value 值
     */
    public void set(String key, Object value) {
        set(key, value, DEFAULT_EXPIRE);
    }


    /**
     * expire
     *
     * @param key   键
     * @param value 值
     * @param expire 数据过期时间
     */
    public void set(String key, Object value, long expire) {
        // Stores value.toString(), so a null value throws NullPointerException and objects are
        // kept in their toString form; DEFAULT_EXPIRE is 86400 seconds.
        stringValueOperations.set(key, value.toString());
        if (expire != NOT_EXPIRE) {
            stringRedisTemplate.expire(key, expire, TimeUnit.SECONDS);
        }
    }


    /**
     * delete by key
     *
     * @param key
     */
    public void delete(String key) {
        stringRedisTemplate.delete(key);
    }


    /**
     * Sends a raw SET on the native client with no TTL and returns the server's status reply, such
     * as OK. The native connection must implement JedisCommands.
     */
    public String setCommands(final String key, final String value) {
        RedisCallback<String> callback = (connection) -> {
            // 直接获取原生的JedisCommands对象
            JedisCommands commands = (JedisCommands) connection.getNativeConnection();
            // 执行命令
            return commands.set(key, value);
        };
        return stringRedisTemplate.execute(callback);
    }

    public StringRedisTemplate getStringRedisTemplate() {
        return stringRedisTemplate;
    }

    public void setStringRedisTemplate(StringRedisTemplate stringRedisTemplate) {
        this.stringRedisTemplate = stringRedisTemplate;
    }



    public void lpsuh(String key, String value){
        listOperations.leftPush(key, value);
    }


    /**
     * Removes only the first occurrence of value, counting from the head.
     */
    public void ldel(String key, String value){
        listOperations.remove(key,1,value);
    }


    /**
     * Pops from the right while lpsuh pushes on the left, so the element removed is the oldest one
     * pushed; the popped value is discarded.
     */
    public void lpop(String key){
        listOperations.rightPop(key);
    }

    /**
     * Indexes are inclusive and may be negative, so 0 to -1 returns the whole list.
     */
    public List lrange(String key,Long start,Long end){
        return listOperations.range(key,start,end);
    }

    public Long lsize(String key){
        return listOperations.size(key);
    }

    public void del(String cacheName, String key) {
        if (StringUtils.isNotBlank(key)) {
            hashOperations.delete(cacheName, key);
        }
    }

    public void put(String cacheName, String key, String value) {
        hashOperations.put(cacheName, key, value);
    }

    public String get(String cacheName, String key) {
        return hashOperations.get(cacheName, key);
    }
}
