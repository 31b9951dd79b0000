package com.lordavel.smdh.modules.pingan.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.pingan.wyeth.DealersSubAccount;

/**
 * 经销商子账户 Mapper 接口
 */
public interface DealersSubAccountMapper extends BaseMapper<DealersSubAccount> {
}
