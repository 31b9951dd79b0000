package com.lordavel.smdh.modules.pingan.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.pingan.wyeth.DealersSubAccountDraw;

/**
 * 经销商子账户提现记录 Mapper 接口
 */
public interface DealersSubAccountDrawMapper extends BaseMapper<DealersSubAccountDraw> {
}
