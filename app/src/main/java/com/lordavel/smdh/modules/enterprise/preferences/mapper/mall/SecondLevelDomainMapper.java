package com.lordavel.smdh.modules.enterprise.preferences.mapper.mall;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.preferences.mall.SecondLevelDomain;

/**
 * <p>
 * 商城二级域名设置表 Mapper 接口
 * </p>
 *
 */
public interface SecondLevelDomainMapper extends BaseMapper<SecondLevelDomain> {

}
