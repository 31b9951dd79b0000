/*
 * A minimal Spring Cloud circuit breaker: each breaker runs the call and hands any thrown
 * Throwable to the fallback. It keeps no state, thresholds or open circuit, and configuration does
 * nothing.
 */
package com.lordavel.smdh.cloud.consumer;

import org.springframework.cloud.client.circuitbreaker.CircuitBreaker;
import org.springframework.cloud.client.circuitbreaker.CircuitBreakerFactory;
import org.springframework.cloud.client.circuitbreaker.ConfigBuilder;
import org.springframework.stereotype.Component;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Feign 断路（代替 Hystrix）：调用失败时由 @FeignClient 的 fallback 应答
 */
@Component
public class FallbackCircuitBreakerFactory extends CircuitBreakerFactory<Object, ConfigBuilder<Object>> {

    @Override
    public CircuitBreaker create(String id) {
        return new CircuitBreaker() {
            @Override
            public <T> T run(Supplier<T> toRun, Function<Throwable, T> fallback) {
                // Catches Throwable rather than only Exception, so errors also reach the fallback;
                // every call is attempted because nothing tracks past failures.
                try {
                    return toRun.get();
                } catch (Throwable e) {
                    return fallback.apply(e);
                }
            }
        };
    }

    @Override
    protected ConfigBuilder<Object> configBuilder(String id) {
        return () -> null;
    }

    @Override
    public void configureDefault(Function<String, Object> defaultConfiguration) {
    }
}
