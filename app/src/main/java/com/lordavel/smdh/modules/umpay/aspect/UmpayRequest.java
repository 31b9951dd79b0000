/*
 * Sends a payment request and records the exchange. It serializes the request to JSON, runs the
 * request's own doRequest, and stores the request and response JSON in an UmpayLog row. It then
 * turns any non-success return code into a BusinessException.
 */
package com.lordavel.smdh.modules.umpay.aspect;

import com.alibaba.fastjson.JSON;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.umpay.log.UmpayLog;
import com.lordavel.smdh.modules.umpay.service.log.IUmpayLogService;
import com.lordavel.smdh.starter.umpay.MerchantBaseRequest;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UmpayRequest {
    private static final Logger log = LoggerFactory.getLogger(UmpayRequest.class);

    @Autowired
    private IUmpayLogService umpayLogService;

    @SuppressWarnings("unchecked")
    public <T extends MerchantBaseRequest> T doRequest(T request) throws Exception {
        UmpayLog umpayLog =  new UmpayLog();
        // The request is serialized before the call because the variable is then reassigned to the
        // response.
        umpayLog.setReq(JSON.toJSONString(request));
        log.info("商户接入请求参数：" + request);
        // The response is cast to the caller's type without a check, so a type mismatch only shows
        // up where the caller uses the result.
        request = (T) request.doRequest();
        log.info("商户接入响应结果：" + request);
        umpayLog.setRtn(JSON.toJSONString(request));
        umpayLog.setCreateTime(new Date());
        umpayLog.setName(request.getClass().getName());
        // The log row is saved before the return code is checked, so failed calls are recorded
        // too. An exception thrown inside request.doRequest skips the log entirely.
        umpayLogService.save(umpayLog);
        // "0000" is the only accepted code. Any other value, including null, throws with the
        // response's ret_msg.
        if(!"0000".equals(request.getRet_code())) {
            throw new BusinessException(request.getRet_msg());
        }
        return request;
    }

}
