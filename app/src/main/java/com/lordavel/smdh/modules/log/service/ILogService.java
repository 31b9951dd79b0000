/*
 * Declares business-log operations for the enterprise side and the customer side, each taking the
 * acting user ID as an Integer or as a String, on top of the inherited generic persistence service
 * for Log entities.
 */
package com.lordavel.smdh.modules.log.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.entity.Bill;
import com.lordavel.smdh.entity.log.Log;

/**
 * Log服务类
 **/
public interface ILogService extends IService<Log> {
    void enterpriseBusinessLog(String enterpriseId,Integer userId, String title, String logDesc, Bill bill);
    void enterpriseBusinessLog(String enterpriseId, String userId, String title, String logDesc, Bill bill);
    void customerBusinessLog(String enterpriseId, Integer userId, String title, String logDesc, Bill bill);
    void customerBusinessLog(String enterpriseId, String userId, String title, String logDesc, Bill bill);
}
