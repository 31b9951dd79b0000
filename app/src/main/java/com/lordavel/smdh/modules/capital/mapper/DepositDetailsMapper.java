package com.lordavel.smdh.modules.capital.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.components.generator.document.base.IdMapper;
import com.lordavel.smdh.entity.capital.DepositDetails;

/**
 * 预付款账户 Mapper 接口
 *
 * @Description:预付款账户明细Mapper层
 */
public interface DepositDetailsMapper extends BaseMapper<DepositDetails>, IdMapper {

}
