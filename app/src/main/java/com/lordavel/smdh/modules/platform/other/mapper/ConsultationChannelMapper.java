package com.lordavel.smdh.modules.platform.other.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.platform.other.entity.ConsultationChannel;

/**
 * <p>
 * 网上咨询渠道 Mapper 接口
 * </p>
 *
 */
public interface ConsultationChannelMapper extends BaseMapper<ConsultationChannel> {

}
