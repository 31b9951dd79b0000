/*
 * Hands out increasing ids from Redis counters and seeds a missing counter from a database
 * maximum. The seed is written only by a caller holding a Redis lock. getIdByRedis serves plain
 * ids. get16BillId builds a 16-digit id from a seconds timestamp and a six-digit counter kept per
 * enterprise, document type and day. getTemporary16BillId previews that id without advancing the
 * counter.
 */
package com.lordavel.smdh.components.generator.document.service;

import com.lordavel.smdh.components.core.utils.time.TimeUtil;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.generator.document.base.BillId16Mapper;
import com.lordavel.smdh.components.generator.document.base.IdMapper;
import com.lordavel.smdh.components.redis.lua.RedisLock;
import com.lordavel.smdh.components.redis.wrapper.StringRedisTemplateWrapper;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * description: redis自增主键生成
 */
@Component("redisIdGenerator")
public class RedisIdGenerator implements Serializable{

    @Autowired
    @Qualifier("stringRedisTemplateWrapper")
    private StringRedisTemplateWrapper stringRedisTemplateWrapper;

    @Autowired
    @Qualifier("redisLock")
    private RedisLock redisLock;

    /**
     * Names the lock that guards first seeding of a counter, e.g. "orders" gives "orders.locked".
     */
    public String getLockKey(String key) {
        return key + ".locked";
    }

    /**
     * 从Redis获取自增id，key不存在时先用数据库中的最大id初始化
     *
     * @param idMapper
     * @param key
     * @return
     */
    public Long getIdByRedis(IdMapper idMapper, String key){
        // If the counter already exists it is just incremented; seeding happens only when the key
        // is absent.
        if (stringRedisTemplateWrapper.get(key) == null){
            Long id = idMapper.getMaxId();
            String lock = getLockKey(key);
            // If the lock is not obtained the call fails with BusinessException instead of
            // waiting. The key is checked again inside the lock so that a counter seeded meanwhile
            // by another caller is not overwritten.
            if(redisLock.lock(lock, 0L, 0L)) {
                if (stringRedisTemplateWrapper.get(key) == null) {
                    stringRedisTemplateWrapper.set(key, id);
                }
                // The increment runs after seeding, so the first id returned is the database
                // maximum plus one.
                id = stringRedisTemplateWrapper.incr(key);
                redisLock.releaseLock(lock);
                return id;
            }else{
                throw new BusinessException();
            }
        }else{
            return stringRedisTemplateWrapper.incr(key);
        }
    }

    /**
     * 获取16位订单ID中，门店每天的单据自增号在Redis中存储的key
     * @param enterpriseId
     * @param documentType
     * @param date
     * @return
     */
    public String get16BillIdDailyNoRedisKey(String enterpriseId, String documentType, Date date){
        // Keeps one counter per enterprise, document type and calendar day, e.g. enterprise "e1"
        // and type "XSD" give "daily:e1:XSD." followed by the yyyy-MM-dd date, so each day's
        // numbering starts on a fresh key.
        return "daily:" + enterpriseId + ":" + documentType + "." + DateFormatUtils.format(date, "yyyy-MM-dd");
    }

    /**
     * 获取临时16位订单ID（使用当前的单据自增号，不做自增）
     * @param enterpriseId
     * @param type          判断16位订单索引
     * @return
     */
    public Long getTemporary16BillId(String enterpriseId, String type){
        Date date = new Date();
        String id = String.valueOf(date.getTime());
        // Dropping the last three digits of the millisecond time gives epoch seconds, e.g.
        // 1700000000123 becomes 1700000000.
        id = id.substring(0, id.length() - 3);

        String key = get16BillIdDailyNoRedisKey( enterpriseId, type, date);
        // Reads the counter without incrementing it, so the result can equal the id that the next
        // get16BillId call hands out. A missing counter is treated as 1.
        String dailyNo = stringRedisTemplateWrapper.get(key);
        if(dailyNo == null){
            dailyNo = "1";
        }

        int len = dailyNo.length();
        // Left-pads the counter to six digits, e.g. "42" becomes "000042" and the id
        // 1700000000000042. A counter already longer than six digits is left as is and makes the
        // id longer.
        for(int j = 0; j < 6 - len; j++){
            dailyNo = "0" + dailyNo;
        }
        id = id + dailyNo;

        return Long.parseLong(id);
    }

    /**
     * 获取16位订单ID：10位秒级时间戳 + 6位当天单据自增号
     * @param billId16Mapper
     * @param enterpriseId
     * @param documentType
     * @param date
     * @return
     */
    public Long get16BillId(BillId16Mapper billId16Mapper, String enterpriseId, String documentType, Date date){
        // The adjusted date supplies both the timestamp and the day in the key.
        date = TimeUtil.setDocumentTime(date);
        String dailyNo = null;
        String id = String.valueOf(date.getTime());
        id = id.substring(0, id.length() - 3);
        String key = get16BillIdDailyNoRedisKey( enterpriseId, documentType, date);

        if (stringRedisTemplateWrapper.get(key) == null){

            // The seed is the largest stored daily number between the day's start and end
            // partition values from TimeUtil. It is read before the lock is taken and then seeded
            // the same way as in getIdByRedis.
            Long maxDailyNoInDb = billId16Mapper.getMax16BillIdDailyNo(enterpriseId, TimeUtil.billId16_AnyDateEarly(date), TimeUtil.billId16_AnyDateEnd(date));
            String lock = getLockKey(key);
            if(redisLock.lock(lock, 0L, 0L)) {
                if (stringRedisTemplateWrapper.get(key) == null) {
                    stringRedisTemplateWrapper.set(key, maxDailyNoInDb);
                }
                dailyNo = String.valueOf(stringRedisTemplateWrapper.incr(key));
                redisLock.releaseLock(lock);
            }else{
                throw new BusinessException();
            }

        }else{
            dailyNo = String.valueOf(stringRedisTemplateWrapper.incr(key));
        }

        if(dailyNo == null){
            throw new BusinessException();
        }else{
            int len = dailyNo.length();
            // Uses the same six-digit padding as getTemporary16BillId, so the id is the 10-digit
            // seconds followed by the counter.
            for(int j = 0; j < 6 - len; j++){
                dailyNo = "0" + dailyNo;
            }
            id = id + dailyNo;
        }

        return Long.parseLong(id);
    }

}
