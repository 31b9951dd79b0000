/*
 * Keeps a per-enterprise SMS quota in Redis that is mirrored to the database. Both sub and add
 * take the same per-enterprise Redis lock. sub reserves count messages when the cached total
 * allows it, and add gives count back. On a cache miss, sub loads the total and used counters from
 * the database row. Each change to the used counter is applied both in Redis and through
 * updateSms.
 */
package com.lordavel.smdh.modules.sms.config;

import com.lordavel.smdh.components.redis.lua.RedisLock;
import com.lordavel.smdh.components.redis.wrapper.StringRedisTemplateWrapper;
import com.lordavel.smdh.components.sms.ISMSCharge;
import com.lordavel.smdh.entity.enterprise.sms.EnterpriseSms;
import com.lordavel.smdh.modules.sms.service.IEnterpriseSmsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component("smsCharge")
public class RedisSmsCharge implements ISMSCharge {

    @Autowired
    @Qualifier("stringRedisTemplateWrapper")
    private StringRedisTemplateWrapper stringRedisTemplateWrapper;

    @Autowired
    @Qualifier("enterpriseSmsService")
    private IEnterpriseSmsService enterpriseSmsService;

    @Autowired
    @Qualifier("redisLock")
    private RedisLock redisLock;

    @Override
    public boolean sub(Integer enterpriseId, Integer count) {

        // A null id is refused before any lock is taken.
        if (enterpriseId == null) {
            return false;
        }

        String lock = "sms.{key}.lock";
        lock = lock.replace("{key}", enterpriseId.toString());

        // If the lock is not obtained, the charge is refused and no counter is read or changed.
        if (!redisLock.lock(lock, 0, 0)) {
            return false;
        }

        boolean flag = hasSms(enterpriseId, count);

        redisLock.releaseLock(lock);

        return flag;

    }

    private boolean hasSms(Integer enterpriseId, Integer count) {

        String totalKey = "sms:total:{enterpriseId}";
        totalKey = totalKey.replace("{enterpriseId}", enterpriseId.toString());
        String useKey = "sms:use:{enterpriseId}";
        useKey = useKey.replace("{enterpriseId}", enterpriseId.toString());

        // A missing key reads as null. A stored value that is not a number makes Integer.valueOf
        // throw.
        Integer total = stringRedisTemplateWrapper.get(totalKey) == null ? null : Integer.valueOf(stringRedisTemplateWrapper.get(totalKey));
        Integer use = stringRedisTemplateWrapper.get(useKey) == null ? null : Integer.valueOf(stringRedisTemplateWrapper.get(useKey));

        // Cache miss: load the counters from the database into redis
        if (total == null || use == null) {
            EnterpriseSms sms = enterpriseSmsService.getById(enterpriseId);
            if (sms == null) return false;
            total = sms.getTotalSms();
            use = sms.getUseSms();
            // Both keys are rewritten when either one is missing, which overwrites the one that
            // was present.
            stringRedisTemplateWrapper.set(useKey, use);
            stringRedisTemplateWrapper.set(totalKey, total);
        }

        // Example: total 100, use 98, count 2 gives 100 >= 100, so the charge passes and use
        // becomes 100. A count of 3 is refused, and nothing changes.
        if (total >= use + count) {
            stringRedisTemplateWrapper.incr(useKey, count);
            enterpriseSmsService.updateSms(enterpriseId, count);
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void add(Integer enterpriseId, Integer count) {

        String lock = "sms.{key}.lock";
        lock = lock.replace("{key}", enterpriseId.toString());
        String useKey = "sms:use:{enterpriseId}";
        useKey = useKey.replace("{enterpriseId}", enterpriseId.toString());

        // If the lock is not obtained, neither counter changes, and the void return gives the
        // caller no sign of it.
        if (redisLock.lock(lock, 0, 0)) {
            // A negated incr lowers the used count in Redis and in the database, for example from
            // 100 to 98 for count 2. The total is left untouched.
            stringRedisTemplateWrapper.incr(useKey, -count);
            enterpriseSmsService.updateSms(enterpriseId, -count);
            redisLock.releaseLock(lock);
        }
    }
}
