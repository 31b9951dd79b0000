/*
 * Publishes a message to a Redis channel after serializing it to a JSON string with fastjson, so
 * subscribers receive plain JSON text.
 */
package com.lordavel.smdh.components.redis.pub;

import com.lordavel.smdh.components.core.utils.JsonHelper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Redis 发布：消息以 JSON 发到频道
 */
@Component("redisPub")
public class RedisPub {

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    public void sendMessage(String channel, Object message) {
        stringRedisTemplate.convertAndSend(channel, JsonHelper.toJson(message));
    }
}
