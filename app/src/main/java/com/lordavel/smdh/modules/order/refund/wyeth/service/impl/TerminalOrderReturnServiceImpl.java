/*
 * Spring service giving MyBatis-Plus CRUD over TerminalOrderReturn through
 * TerminalOrderReturnMapper as its baseMapper; the class-level @Transactional makes calls that go
 * through the Spring proxy run inside a transaction.
 */
package com.lordavel.smdh.modules.order.refund.wyeth.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.vo.order.terminal.TerminalOrder;
import com.lordavel.smdh.entity.vo.order.terminal.TerminalOrderReturn;
import com.lordavel.smdh.modules.order.refund.wyeth.mapper.TerminalOrderReturnMapper;
import com.lordavel.smdh.modules.order.refund.wyeth.service.ITerminalOrderReturnService;
import com.lordavel.smdh.modules.order.wyeth.service.ITerminalOrderService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 客情采销模块 特殊退货信息 服务实现类
 * </p>
 *
 */
@Service
@Transactional
public class TerminalOrderReturnServiceImpl extends ServiceImpl<TerminalOrderReturnMapper, TerminalOrderReturn> implements ITerminalOrderReturnService {

    /**
     * Injected by type with no qualifier, so the context must resolve exactly one
     * ITerminalOrderService bean or this service cannot be created.
     */
    @Autowired
    private ITerminalOrderService iTerminalOrderService;

    @Override
    public IPage<TerminalOrder> findOrderList(IPage<TerminalOrder> page, TerminalOrder order) {
        // 尚未实现，始终返回 null
        return null;
    }
}
