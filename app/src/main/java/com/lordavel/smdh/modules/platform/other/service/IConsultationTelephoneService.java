/*
 * Declares the service for consultation phone numbers: the generic MyBatis-Plus operations plus
 * one method that saves a number.
 */
package com.lordavel.smdh.modules.platform.other.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.platform.other.entity.ConsultationTelephone;

/**
 * <p>
 * 网上咨询电话 服务类
 * </p>
 *
 */
public interface IConsultationTelephoneService extends IService<ConsultationTelephone> {

    String saveTelephone(String phone);
}
