/*
 * Provides the locked read-modify-write on a Redis hash counter that the pending-count publishers
 * share, plus the RedisPub they publish through. Subclasses call counter with their own lock, hash
 * key and delta, and implement countByDb to seed the hash from the database.
 */
package com.lordavel.smdh.modules.erp.pub;

import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.redis.lua.RedisLock;
import com.lordavel.smdh.components.redis.pub.RedisPub;
import com.lordavel.smdh.components.redis.wrapper.StringRedisTemplateWrapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public abstract class Pub {

    @Autowired
    private StringRedisTemplateWrapper stringRedisTemplateWrapper;
    @Autowired
    @Qualifier("redisPub")
    protected RedisPub redisPub;
    @Autowired
    @Qualifier("redisLock")
    private RedisLock redisLock;

    protected abstract Long countByDb(String enterpriseId);

    protected Long counter(Lock lock, String hashKey, String enterpriseId, long n) {
        Long num = null;
        boolean ret;
        try {
            // When lock returns false, counter returns null, which every caller shown turns into a
            // BusinessException.
            ret = redisLock.lock(lock, 5000, 0);
            if (!ret) {
                return null;
            }

            Object resultObj = stringRedisTemplateWrapper.getStringRedisTemplate().opsForHash().get(hashKey, enterpriseId);
            if (resultObj == null) {
                // nothing cached yet: seed the hash with the count from the database
                num = countByDb(enterpriseId);
                // The delta n is not applied on this path; the seeded database count is returned
                // as the new value.
                stringRedisTemplateWrapper.getStringRedisTemplate().opsForHash().put(hashKey, enterpriseId, num.toString());
            } else {
                resultObj = stringRedisTemplateWrapper.getStringRedisTemplate().opsForHash().increment(hashKey, enterpriseId, n);
                num = (Long) resultObj;
                // never let the cached counter go below zero
                if (num < 0) {
                    num = 0L;
                    // For example, a stored 0 with n = -1: increment gives -1, which is
                    // overwritten with 0 and 0 is returned.
                    stringRedisTemplateWrapper.getStringRedisTemplate().opsForHash().put(hashKey, enterpriseId, num.toString());
                }
            }
        } catch (Exception e) {
            // Any failure, including a null from countByDb reaching toString, surfaces as a
            // BusinessException with BUSY.
            throw new BusinessException(e, ErrorCode.BUSY);
        } finally {
            redisLock.releaseLock(lock);
        }

        return num;
    }
}
