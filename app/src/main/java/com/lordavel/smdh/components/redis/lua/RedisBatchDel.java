/*
 * Deletes every key matching a Redis glob pattern in one server-side Lua script and reports
 * whether anything was deleted. batchDel wraps the script in a RedisCallback, picks the eval
 * overload for the native Jedis or JedisCluster connection, and maps the Long reply to a boolean.
 */
package com.lordavel.smdh.components.redis.lua;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisCluster;

@Component("redisBatchDel")
public class RedisBatchDel {

    private static final Long FALSE = 0L;

    /**
     * The script runs KEYS with the pattern and sums the DEL replies; with no match it returns 1,
     * so an empty match counts as success.
     */
    private static String BATCH_DEL_LUA = "local keys = redis.call('keys',ARGV[1]) " +
            "if table.getn(keys) > 0 then local n = 0 " +
            "for i = 1, table.getn(keys) do n = n + redis.call('del',keys[i]) end return n " +
            "else return 1 end";

    @Autowired
    @Qualifier("redisTemplate")
    private RedisTemplate redisTemplate;


    public boolean batchDel(String key) {
        List<String> args = new ArrayList<>();
        args.add(key);
        RedisCallback<Long> callback = (connection) -> {
            Object nativeConnection = connection.getNativeConnection();
            if (nativeConnection instanceof JedisCluster) {
                // 集群模式: the pattern also goes as the key, which the cluster client needs to pick a node
                return (Long) ((JedisCluster) nativeConnection).eval(BATCH_DEL_LUA, args, args);
            }
            if (nativeConnection instanceof Jedis) {
                return (Long) ((Jedis) nativeConnection).eval(BATCH_DEL_LUA, new ArrayList<>(), args);
            }
            return 0L;
        };
        Object result = redisTemplate.execute(callback);
        // Only a reply of 0 gives false, for example when matched keys were all gone before DEL,
        // or when the connection is neither Jedis type.
        if (FALSE.equals(result)) {
            return false;
        }
        return true;
    }

}
