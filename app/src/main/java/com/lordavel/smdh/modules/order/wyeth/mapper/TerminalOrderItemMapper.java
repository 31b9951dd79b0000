/*
 * MyBatis-Plus mapper giving only inherited generic CRUD for terminal order item rows.
 */
package com.lordavel.smdh.modules.order.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.vo.order.terminal.TerminalOrderItem;

public interface TerminalOrderItemMapper extends BaseMapper<TerminalOrderItem> {
}
