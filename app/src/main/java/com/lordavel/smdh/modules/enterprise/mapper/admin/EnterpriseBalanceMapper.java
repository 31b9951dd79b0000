package com.lordavel.smdh.modules.enterprise.mapper.admin;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.EnterpriseBalance;

/**
 * <p>
 * 企业余额Mapper
 * </p>
 * 
 */
public interface EnterpriseBalanceMapper extends BaseMapper<EnterpriseBalance> {
	
}
