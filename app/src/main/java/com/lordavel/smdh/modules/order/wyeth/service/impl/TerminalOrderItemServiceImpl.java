/*
 * Spring service bean for terminal order items that adds nothing beyond the generic CRUD inherited
 * from MyBatis-Plus ServiceImpl, with @Transactional declared at class level.
 */
package com.lordavel.smdh.modules.order.wyeth.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.vo.order.terminal.TerminalOrderItem;
import com.lordavel.smdh.modules.order.wyeth.mapper.TerminalOrderItemMapper;
import com.lordavel.smdh.modules.order.wyeth.service.ITerminalOrderItemService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TerminalOrderItemServiceImpl extends ServiceImpl<TerminalOrderItemMapper, TerminalOrderItem>
        implements ITerminalOrderItemService {

}
