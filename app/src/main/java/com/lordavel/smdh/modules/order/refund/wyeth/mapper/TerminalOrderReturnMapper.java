package com.lordavel.smdh.modules.order.refund.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.vo.order.terminal.TerminalOrderReturn;

/**
 * <p>
 * 客情采销模块 特殊退货信息 Mapper 接口
 * </p>
 *
 */
public interface TerminalOrderReturnMapper extends BaseMapper<TerminalOrderReturn> {

}
