/*
 * Records an operation log after each successful call to a method annotated with OpLogging. The
 * around advice runs the target first, then reads the current ERP principal and returns the result
 * unlogged when there is none. Otherwise it joins the entity() text of the arguments chosen by the
 * annotation's 1-based opLogIndex positions, takes bill fields from the argument at the 1-based
 * billIndex, and sends title, description, bill fields, enterprise id and operator id to the
 * injected log channel. An exception from the target skips logging and is rethrown by the
 * after-throwing advice.
 */
package com.lordavel.smdh.components.oplog.aop;

import com.lordavel.smdh.admin.shiro.erp.ErpPrincipalChannel;
import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.api.entity.BillInfo;
import com.lordavel.smdh.api.entity.SmdhEntity;
import com.lordavel.smdh.api.oplog.annotation.OpLogging;
import com.lordavel.smdh.api.oplog.api.OpLogChannel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Aspect
@Component
@Order(2)
public class OpLogAop {

    /**
     * The OpLogChannel bean named opLogFeignChannel receives each finished log record.
     */
    @Autowired
    @Qualifier("opLogFeignChannel")
    private OpLogChannel opLogChannel;

    /**
     * Supplies the current principal, which gives the enterprise id and operator id for the log.
     */
    @Autowired
    private ErpPrincipalChannel erpPrincipalChannel;

    // 切面 凡是注解有 OpLogging , 都是该切面的切点
    @Pointcut("@annotation(com.lordavel.smdh.api.oplog.annotation.OpLogging)")
    public void opLogging() {
    }


    // 若第一个参数实现了 OpLog 接口, 则调用其 setOpLogValueObject 方法
    public void doBefore(JoinPoint joinPoint) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {

        // 获得方法信息
        // 原型  public Signature getSignature();
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();

        // 通过方法信息获得方法反射
        Method method = methodSignature.getMethod();

        // 判断方法上是否存在操作日志 OpLogging 这个注解
        OpLogging opLogging = method.getAnnotation(OpLogging.class);

        if (opLogging != null) {
            Object[] args = joinPoint.getArgs();
            if (args != null && args.length > 0) {
                Object arg = args[0];

                // Only interfaces declared directly on the argument's own class are checked, and
                // they are matched by simple name alone.
                Class<?>[] interfaces = arg.getClass().getInterfaces();

                for (int i = 0; i < interfaces.length; i++) {
                    if ("OpLog".equals(interfaces[i].getSimpleName())) {
                        Class<?> clazz = arg.getClass();

                        // getDeclaredMethod finds only a no-argument method declared in that class
                        // itself, not an inherited one; if there is none, NoSuchMethodException
                        // propagates to the caller.
                        Method setOpLogValueObject = clazz.getDeclaredMethod("setOpLogValueObject");

                        setOpLogValueObject.invoke(arg);

                        return ;
                    }
                }
                return ;

            }
        }
    }

    @Around("opLogging()")
    public Object doAround (ProceedingJoinPoint proceedingJoinPoint) throws Throwable {

        // The target runs before any logging, so if it throws, this method exits at once and
        // nothing is logged; on every other path the target's result is returned unchanged.
        Object obj = proceedingJoinPoint.proceed();

        MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();

        Method method = methodSignature.getMethod();

        OpLogging opLogging = method.getAnnotation(OpLogging.class);

        String enterpriseId = null;
        String operatorId = null;

        ErpPrincipal erpPrincipal = erpPrincipalChannel.getPrincipal();

        if (erpPrincipal != null) {
            enterpriseId = erpPrincipal.getEnterpriseId();
            operatorId = erpPrincipal.getId().toString();
        } else {
            // With no principal, for example on an anonymous call, the result is returned without
            // writing a log.
            return obj;
        }

        if (opLogging != null) {

            String logDesc = "";
            String title = opLogging.value();
            // The annotation's positions are 1-based, so 1 is subtracted; billIndex 2 refers to
            // args[1].
            int billIndex = opLogging.billIndex() - 1;
            int[] opLogIndexArray = opLogging.opLogIndex();

            SmdhEntity isSameEntity = null;

            Object args[] = proceedingJoinPoint.getArgs();

            if (args != null) {
                // 传进来的参数
                for (int i = 0; i < opLogIndexArray.length; i++) {

                    // For example, opLogIndex {1,3} reads args[0] and args[2] and builds a
                    // description such as "[ a ][ b ]" from their non-null entity() strings.
                    int index = opLogIndexArray[i] - 1;
                    SmdhEntity smdhEntity = null;

                    if (args[index] instanceof SmdhEntity) {
                        smdhEntity = (SmdhEntity) args[index];
                    }

                    if (smdhEntity != null) {
                        smdhEntity = (SmdhEntity)smdhEntity.entity();
                        if (smdhEntity != null) {
                            logDesc = logDesc + "[ " + smdhEntity.toString() + " ]";
                        }
                    }
                    // When the bill argument is also a logged argument, its entity() result is
                    // kept so that it is not fetched again below.
                    if (billIndex == index) {
                        isSameEntity = smdhEntity;
                    }
                }

                BillInfo billInfo = null;
                String[] billInfoArray = null;

                if (args[billIndex] instanceof BillInfo) {
                    billInfo = (BillInfo) args[billIndex];
                }

                // The bill array stays null when the argument at billIndex is not a BillInfo or
                // its entity() is null; the log is still written with a null array.
                if (billInfo != null) {
                    if (isSameEntity != null) {
                        billInfo = (BillInfo) isSameEntity;
                        billInfoArray = billInfo.billInfo();
                    } else {
                        billInfo = (BillInfo) billInfo.entity();
                        if (billInfo != null) {
                            billInfoArray = billInfo.billInfo();
                        }
                    }
                }
                // Logging happens only when the argument array is non-null, even if the
                // description is empty.
                opLogChannel.logging(title,logDesc, billInfoArray, enterpriseId, operatorId);
            }
        }
        return obj;
    }

    public void doAfter(JoinPoint joinPoint) {
    }

    public void doAfterReturning(JoinPoint joinPoint, Object ret) throws Throwable {
    }

    // 有异常时重新抛出
    @AfterThrowing(pointcut = "opLogging()", throwing = "exception")
    public void doAfterThrowing(JoinPoint joinPoint, Throwable exception) throws Throwable {
        // Rethrows the target's exception unchanged, so callers see the original failure.
        throw exception;
    }
}
