package com.lordavel.smdh.modules.umpay.mapper.withdraw;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.umpay.account.UmpayWithdraw;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface UmpayWithdrawMapper extends BaseMapper<UmpayWithdraw> {

}
