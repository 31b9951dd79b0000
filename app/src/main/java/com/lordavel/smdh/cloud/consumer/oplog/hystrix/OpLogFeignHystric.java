/*
 * Fallback for OpLogFeign that drops the log batch instead of sending it.
 */
package com.lordavel.smdh.cloud.consumer.oplog.hystrix;

import com.lordavel.smdh.cloud.consumer.oplog.feign.OpLogFeign;
import com.lordavel.smdh.entity.log.Log;

import java.util.ArrayList;

import org.springframework.stereotype.Component;

/**
 * @Title: OpLogFeignHystric
 * @Description: OpLogFeignHystric OpLogFeign 断路器
 */
@Component
public class OpLogFeignHystric implements OpLogFeign {
    @Override
    public int logging(ArrayList<Log> logList) {
        // Returns 0 for every input, including null or empty lists, and does not retry.
        return 0;
    }
}
