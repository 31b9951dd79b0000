/*
 * Builds and saves business log records. Each public overload sets the creator ID and the type
 * code, then hands off to log(). log() fills in the title, the enterprise, optional bill details
 * and the description, takes a new ID from a Redis counter and saves the record through the
 * inherited service. The Integer overloads only turn the user ID into text and delegate to the
 * String overload for the same side.
 */
package com.lordavel.smdh.modules.log.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.api.entity.Bill;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.log.Log;
import com.lordavel.smdh.modules.log.constants.LogType;
import com.lordavel.smdh.modules.log.mapper.LogMapper;
import com.lordavel.smdh.modules.log.service.ILogService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.support.atomic.RedisAtomicLong;
import org.springframework.stereotype.Service;

@Service("logService")
public class LogServiceImpl extends ServiceImpl<LogMapper, Log> implements ILogService {
    @Autowired
    private RedisTemplate redisTemplate;

    @Override
    public void enterpriseBusinessLog(String enterpriseId,Integer userId, String title, String logDesc, Bill bill) {
        // A null user becomes "0", which the String overload parses to creator 0, the same result
        // as passing null there.
        if(userId==null){
            enterpriseBusinessLog(enterpriseId,"0",title,logDesc,bill);
        }else{
            enterpriseBusinessLog(enterpriseId,userId.toString(),title,logDesc,bill);
        }

    }

    @Override
    public void enterpriseBusinessLog(String enterpriseId,String userId, String title, String logDesc, Bill bill) {
        Log logBusiness = new Log();
        // A null user ID is stored as 0; a non-numeric string makes Integer.valueOf throw
        // NumberFormatException before anything is saved.
        logBusiness.setCreateBy(userId==null?0:Integer.valueOf(userId));
        logBusiness.setType(LogType.TYPE_ENTERPRISE_ACCESS);
        log(enterpriseId, title, logDesc, bill, logBusiness);

    }

    @Override
    public void customerBusinessLog(String enterpriseId, Integer userId, String title, String logDesc, Bill bill) {
        if(userId==null){
            customerBusinessLog(enterpriseId,"0",title,logDesc,bill);
        }else{
            customerBusinessLog(enterpriseId,userId.toString(),title,logDesc,bill);
        }
    }

    @Override
    public void customerBusinessLog(String enterpriseId, String userId, String title, String logDesc, Bill bill) {
        Log logBusiness = new Log();
        logBusiness.setCreateBy(userId==null?0:Integer.valueOf(userId));
        logBusiness.setType(LogType.TYPE_CUSTOMER_ACCESS);
        log(enterpriseId, title, logDesc, bill, logBusiness);
    }

    public void log(String enterpriseId, String title, String logDesc, Bill bill, Log log) {
     
        log.setTitle(title);
        log.setEnterpriseId(enterpriseId);
        if (bill != null) {
            log.setBillId(bill.getBillId());
            log.setBillType(bill.getBillType());
            // With bill number B001 and description "paid", the stored text becomes "单据编号：B001，
            // paid"; with a null description, only the bill-number prefix remains.
            logDesc = "单据编号：" + bill.getBillNumber() + (logDesc == null ? "" : "，  " + logDesc);
        }
        log.setLogDesc(logDesc);
        // 日志ID由Redis自增计数器生成
        RedisAtomicLong redisAtomicLong = new RedisAtomicLong("log2_AutoIncrementId", redisTemplate.getConnectionFactory());
        long r = redisAtomicLong.incrementAndGet();
        log.setLogId(r);
        // A failed insert is reported as a BusinessException rather than being ignored.
        if (!this.save(log)) {
            throw new BusinessException();
        }
    }
}
