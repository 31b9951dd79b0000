/*
 * Declares a Feign client that posts operation-log batches to the smdh-logservice service, with
 * OpLogFeignHystric named as the fallback for failed calls.
 */
package com.lordavel.smdh.cloud.consumer.oplog.feign;

import com.lordavel.smdh.cloud.consumer.oplog.hystrix.OpLogFeignHystric;
import com.lordavel.smdh.entity.log.Log;

import java.util.ArrayList;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Title: OpLogFeign
 * @Description: OpLogFeign smdh-logservice 操作日志服务代理类
 */
@FeignClient(value = "smdh-logservice",fallback = OpLogFeignHystric.class)
public interface OpLogFeign {

    /**
     * The whole list is sent as the request body, and the service's int reply is returned.
     */
    @PostMapping("/smdhlogger/op/logging")
    int logging(@RequestBody ArrayList<Log> logList);
}
