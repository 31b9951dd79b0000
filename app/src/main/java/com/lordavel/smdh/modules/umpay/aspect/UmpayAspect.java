/*
 * Prints the runtime class of the target bean to standard output before each call to the public
 * UmpayRequest.doRequest method.
 */
package com.lordavel.smdh.modules.umpay.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class UmpayAspect {
    @Before("execution(public * com.lordavel.smdh.modules.umpay.aspect.UmpayRequest.doRequest(..))")
    public void UMPReqAop(JoinPoint point) {
        // getTarget returns the bean behind the Spring proxy, so this prints UmpayRequest rather
        // than the proxy class.
        Class<?> target = point.getTarget().getClass();
        System.out.println("=====================================================");
        System.out.println(target);
        System.out.println("=====================================================");
    }

}
