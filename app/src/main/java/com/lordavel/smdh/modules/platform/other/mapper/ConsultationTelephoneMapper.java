package com.lordavel.smdh.modules.platform.other.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.platform.other.entity.ConsultationTelephone;

/**
 * <p>
 * 网上咨询电话 Mapper 接口
 * </p>
 *
 */
public interface ConsultationTelephoneMapper extends BaseMapper<ConsultationTelephone> {

}
