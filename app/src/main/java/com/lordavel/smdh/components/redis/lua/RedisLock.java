/*
 * Distributed lock over Redis string keys, reentrant per thread. lock tries SET NX with this
 * thread's random token and retries every 50 ms until the timeout; if the thread already holds the
 * key, it only raises a local count. releaseLock lowers that count and, at zero, runs a Lua script
 * that deletes the key only while it still holds this thread's token, so a lock that expired and
 * was taken by another owner is left alone.
 */
package com.lordavel.smdh.components.redis.lua;

import com.lordavel.smdh.api.lock.annotation.Lock;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.core.script.DefaultRedisScript;
import org.springframework.stereotype.Component;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Redis 分布式锁：SET NX 写入持有者标识取锁，比对标识后 DEL 释放；同一线程可重入（如 wxPayConfirm 与其中的 OrderPayManager.pay 用同一个订单锁）
 */
@Component("redisLock")
public class RedisLock {

    private static final long RETRY_MILLIS = 50L;

    private static final DefaultRedisScript<Long> RELEASE_SCRIPT = new DefaultRedisScript<>(
            "if redis.call('get', KEYS[1]) == ARGV[1] then return redis.call('del', KEYS[1]) else return 0 end",
            Long.class);

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /** 本线程持有的 key 与重入次数 */
    private final ThreadLocal<Map<String, Integer>> held = ThreadLocal.withInitial(HashMap::new);

    /** 本线程写入它所持有的每个 key 的持有者标识 */
    private final ThreadLocal<String> token = ThreadLocal.withInitial(() -> UUID.randomUUID().toString());

    /**
     * 取锁
     *
     * @param key           锁的 key
     * @param timeoutMillis 最多等待的毫秒数，0 只试一次
     * @param expireMillis  锁的过期毫秒数，0 不过期
     * @return 是否取得
     */
    public boolean lock(String key, long timeoutMillis, long expireMillis) {
        // Reentry does not touch Redis, so it neither extends the expiry nor checks that the key
        // still exists.
        if (held.get().computeIfPresent(key, (k, n) -> n + 1) != null) {
            return true;
        }
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            Boolean ok = expireMillis > 0
                    ? stringRedisTemplate.opsForValue().setIfAbsent(key, token.get(), expireMillis, TimeUnit.MILLISECONDS)
                    : stringRedisTemplate.opsForValue().setIfAbsent(key, token.get());
            if (Boolean.TRUE.equals(ok)) {
                held.get().put(key, 1);
                return true;
            }
            // Checked after each attempt, so timeout 0 tries once; a timeout of 120 allows
            // attempts near 0, 50, 100 and 150 ms before giving up.
            if (System.currentTimeMillis() >= deadline) {
                return false;
            }
            try {
                Thread.sleep(RETRY_MILLIS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up instead of waiting further.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    public boolean lock(Lock lock, long timeoutMillis, long expireMillis) {
        return lock(lock.getKey(), timeoutMillis, expireMillis);
    }

    /**
     * 释放本线程持有的锁；本线程未持有（如取锁失败）时不动别人的锁
     */
    public void releaseLock(String key) {
        // Keys this thread does not hold return at once. Otherwise a count above 1 is lowered and
        // the method returns, and only a count of 1 removes the entry and goes on to delete the
        // key in Redis.
        if (!held.get().containsKey(key) || held.get().computeIfPresent(key, (k, n) -> n > 1 ? n - 1 : null) != null) {
            return;
        }
        stringRedisTemplate.execute(RELEASE_SCRIPT, Collections.singletonList(key), token.get());
    }

    public void releaseLock(Lock lock) {
        releaseLock(lock.getKey());
    }
}
