package com.lordavel.smdh.modules.sms.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.sms.EnterpriseSms;

/**
 * <p>
  * Mapper 接口
 * </p>
 *
 */
public interface EnterpriseSmsMapper extends BaseMapper<EnterpriseSms> {

}
