package com.lordavel.smdh.modules.capital.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.components.generator.document.base.IdMapper;
import com.lordavel.smdh.entity.capital.AccountsReceivableDetails;

/**
 * 账单 Mapper 接口
 *
 * @Description:赊销账户明细Mapper层
 */
public interface AccountsReceivableDetailsMapper extends BaseMapper<AccountsReceivableDetails>, IdMapper {

}
