/*
 * Service contract exposing only inherited MyBatis-Plus operations for terminal order item rows.
 */
package com.lordavel.smdh.modules.order.wyeth.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.vo.order.terminal.TerminalOrderItem;

public interface ITerminalOrderItemService extends IService<TerminalOrderItem> {
}
