/*
 * Static factory that pairs a keyword enum with a record id to build a Lock.
 */
package com.lordavel.smdh.api.lock.annotation;

public class RedisLockUtil {

    public static Lock prepareLock(ILockEnum keyword, String lockId){
        return new Lock(keyword, lockId);
    }

}
