/*
 * Service for enterprise SMS rows that adds updateSms, which shifts the used-message count by a
 * signed amount.
 */
package com.lordavel.smdh.modules.sms.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.sms.EnterpriseSms;

/**
 * <p>
  * 服务类
 * </p>
 *
 */
public interface IEnterpriseSmsService extends IService<EnterpriseSms> {

    void updateSms(Integer enterpriseId,Integer count);

}
