package com.lordavel.smdh.modules.enterprise.mapper.admin;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.EnterprisePrice;

/**
 * <p>
 * 企业价格管理表Mapper
 * </p>
 *
 */
public interface EnterprisePriceMapper extends BaseMapper<EnterprisePrice> {

}
