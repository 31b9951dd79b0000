package com.lordavel.smdh.modules.capital.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.components.generator.document.base.IdMapper;
import com.lordavel.smdh.entity.capital.CapitalDetails;

/**
 * 资金详情 Mapper 接口
 *
 * @Description:资金详情Mapper层
 */
public interface CapitalDetailsMapper extends BaseMapper<CapitalDetails>, IdMapper {

}
