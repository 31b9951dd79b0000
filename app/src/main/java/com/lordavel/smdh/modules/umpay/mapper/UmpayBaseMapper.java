package com.lordavel.smdh.modules.umpay.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.umpay.UmpayBase;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface UmpayBaseMapper extends BaseMapper<UmpayBase> {

}
