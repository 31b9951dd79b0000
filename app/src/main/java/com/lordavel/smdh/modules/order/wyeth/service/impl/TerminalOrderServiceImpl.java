/*
 * Serves terminal order lookups: the paged list query goes unchanged to the mapper's
 * findOrderList, and a single order is fetched by matching the order_code column. The class-level
 * @Transactional covers both public methods declared here.
 */
package com.lordavel.smdh.modules.order.wyeth.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.vo.order.terminal.TerminalOrder;
import com.lordavel.smdh.entity.vo.order.terminal.TerminalOrderEntity;
import com.lordavel.smdh.entity.vo.order.terminal.TerminalOrderItem;
import com.lordavel.smdh.modules.order.wyeth.mapper.TerminalOrderMapper;
import com.lordavel.smdh.modules.order.wyeth.service.ITerminalOrderService;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TerminalOrderServiceImpl extends ServiceImpl<TerminalOrderMapper, TerminalOrderEntity> implements ITerminalOrderService {

    /**
     * Injected separately from the inherited base mapper and used only for the paged list query.
     */
    @Autowired
    private TerminalOrderMapper terminalOrderMapper;

    @Override
    public IPage<TerminalOrder> findOrderList(IPage<TerminalOrder> pageInfo , TerminalOrder orderQuery) {
        // The result comes straight from the mapper; no filtering or conversion happens here.
        return terminalOrderMapper.findOrderList(pageInfo, orderQuery);
    }

    /**
     * 统计订单数据
     */
    private void computeOrder(TerminalOrder terminalOrder, List<TerminalOrderItem> items) {
        BigDecimal quantity = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        for(TerminalOrderItem item : items) {
            quantity = quantity.add(item.getQuantity());
            amount = amount.add(item.getAmount());
        }

        terminalOrder.setAmount(amount);
        terminalOrder.setOldAmount(amount);
        terminalOrder.setQuantity(quantity);
    }

    @Override
    public TerminalOrderEntity getOrderByOrderCode(String orderCode) {
        QueryWrapper<TerminalOrderEntity> queryWrapper = new QueryWrapper<>();
        // The column name is a plain string, so renaming the entity's mapped column is not caught
        // at compile time.
        queryWrapper.eq("order_code", orderCode);
        // Returns null when no row matches; with MyBatis-Plus's default getOne, more than one
        // match throws.
        return this.getOne(queryWrapper);
    }
}
