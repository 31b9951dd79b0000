package com.lordavel.smdh.modules.umpay.mapper.register;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.umpay.register.UmpayPersonalAccount;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface UmpayPersonalAccountMapper extends BaseMapper<UmpayPersonalAccount> {

}
