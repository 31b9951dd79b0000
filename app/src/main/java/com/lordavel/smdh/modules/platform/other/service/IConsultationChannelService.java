package com.lordavel.smdh.modules.platform.other.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.platform.other.entity.ConsultationChannel;

/**
 * <p>
 * 网上咨询渠道 服务类
 * </p>
 *
 */
public interface IConsultationChannelService extends IService<ConsultationChannel> {

}
