package com.lordavel.smdh.modules.platform.other.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.platform.other.entity.ConsultationChannel;
import com.lordavel.smdh.modules.platform.other.mapper.ConsultationChannelMapper;
import com.lordavel.smdh.modules.platform.other.service.IConsultationChannelService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 网上咨询渠道 服务实现类
 * </p>
 *
 */
@Service
public class ConsultationChannelServiceImpl extends ServiceImpl<ConsultationChannelMapper, ConsultationChannel> implements IConsultationChannelService {

}
