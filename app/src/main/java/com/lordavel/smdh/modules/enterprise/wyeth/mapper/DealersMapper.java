package com.lordavel.smdh.modules.enterprise.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.wyeth.Dealers;

/**
 * 惠氏经销商 Mapper 接口
 */
public interface DealersMapper extends BaseMapper<Dealers> {
}
