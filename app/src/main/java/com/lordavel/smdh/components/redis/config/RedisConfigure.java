/*
 * Exposes Redis operation beans. String value, hash and list operations come from the
 * auto-configured StringRedisTemplate. It also provides a raw redisTemplate with default JDK
 * serialization, and a template that stores string keys with JSON values. Callers pick one by bean
 * name or by generic type.
 */
package com.lordavel.smdh.components.redis.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.HashOperations;
import org.springframework.data.redis.core.ListOperations;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.core.ValueOperations;
import org.springframework.data.redis.serializer.GenericJackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * 按名注入的 Redis 操作：字符串的 value、hash、list 操作，以及 JSON 序列化的 RedisTemplate
 */
@Configuration
public class RedisConfigure {

    @Bean
    public ValueOperations<String, String> stringValueOperations(StringRedisTemplate stringRedisTemplate) {
        return stringRedisTemplate.opsForValue();
    }

    @Bean
    public HashOperations<String, String, String> stringHashOperations(StringRedisTemplate stringRedisTemplate) {
        return stringRedisTemplate.opsForHash();
    }

    @Bean
    public ListOperations<String, String> stringListOperations(StringRedisTemplate stringRedisTemplate) {
        return stringRedisTemplate.opsForList();
    }

    /**
     * 按名 "redisTemplate" 注入，调用方声明的泛型不一（RedisTemplateWrapper 为 &lt;Object, Object&gt;，124
     * ImageInfoServiceImpl 为 &lt;String, Long&gt;），故以原始类型声明；JDK 序列化，同 Spring Boot 默认
     */
    @Bean
    @SuppressWarnings("rawtypes")
    public RedisTemplate redisTemplate(RedisConnectionFactory connectionFactory) {
        // No serializers are set, so RedisTemplate falls back to JDK serialization for keys and
        // values; stored classes must be Serializable.
        RedisTemplate<Object, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(connectionFactory);
        // Returned as a bean so Spring calls afterPropertiesSet, which initialises the template
        // before use.
        return template;
    }

    @Bean
    public RedisTemplate<String, Object> jackson2JsonRedisTemplate(RedisConnectionFactory connectionFactory) {
        RedisTemplate<String, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(connectionFactory);
        // Keys stay readable strings, while GenericJackson2JsonRedisSerializer stores values as
        // JSON with type information so they read back as their original classes.
        template.setKeySerializer(new StringRedisSerializer());
        template.setHashKeySerializer(new StringRedisSerializer());
        template.setValueSerializer(new GenericJackson2JsonRedisSerializer());
        template.setHashValueSerializer(new GenericJackson2JsonRedisSerializer());
        return template;
    }
}
