package com.lordavel.smdh.modules.enterprise.preferences.mapper.mall;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.preferences.mall.FixedAddress;

/**
 * <p>
 * 商城地址设置 Mapper 接口
 * </p>
 *
 */
public interface FixedAddressMapper extends BaseMapper<FixedAddress> {

}
