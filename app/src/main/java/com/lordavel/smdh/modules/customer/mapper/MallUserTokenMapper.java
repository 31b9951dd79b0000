package com.lordavel.smdh.modules.customer.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.customer.MallUserToken;

/**
 * <p>
 * 用户token Mapper 接口
 * </p>
 *
 */
public interface MallUserTokenMapper extends BaseMapper<MallUserToken> {

}
