/*
 * Guards methods matched by the redisLock pointcut with a Redis lock keyed from their first
 * argument of type Lock. Around advice takes the lock before the method runs and throws BUSY when
 * it is refused. After advice then releases the same key. Both advices find the key the same way
 * and share only the injected redisLock bean.
 */
package com.lordavel.smdh.components.redis.aop;

import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.redis.lua.RedisLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Aspect
@Component
@Order(1)
public class RedisLockAop {

    @Autowired
    @Qualifier("redisLock")
    private RedisLock redisLock;

    @Pointcut(value = "@annotation(com.lordavel.smdh.api.lock.annotation.RedisLock)")
    public void redisLock() {
    }

    /**
     * Only the first argument of type Lock is used; later Lock arguments are ignored.
     */
    @Around(value = "redisLock()")
    public Object doAround(ProceedingJoinPoint proceedingJoinPoint) throws Throwable {
        Object[] args = proceedingJoinPoint.getArgs();

        Lock lock = null;
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (args[i] instanceof Lock) {
                    lock = (Lock) args[i];
                    break;
                }
            }
        }

        // With no Lock argument or a null key, the method runs without locking. A false result
        // from lock means the key is held, so the call fails before proceed.
        if(lock != null && lock.getKey() != null && !redisLock.lock(lock.getKey(), 0L, 0L)){
            throw new BusinessException(ErrorCode.BUSY);
        }

        Object obj = proceedingJoinPoint.proceed();

        return obj;
    }

    /**
     * Finds the key by the same first-Lock search as doAround, so both advices act on the same
     * key.
     */
    @After(value = "redisLock()")
    public void doAfter(JoinPoint joinPoint) {
        Object[] args = joinPoint.getArgs();

        Lock lock = null;
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (args[i] instanceof Lock) {
                    lock = (Lock) args[i];
                    break;
                }
            }
        }

        if(lock != null && lock.getKey() != null){
            redisLock.releaseLock(lock.getKey());
        }
    }
}
