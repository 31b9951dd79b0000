/*
 * Service contract for terminal orders: besides inherited operations on TerminalOrderEntity, it
 * offers a paged list filtered by a TerminalOrder query object and a lookup of one order by its
 * order code.
 */
package com.lordavel.smdh.modules.order.wyeth.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.vo.order.terminal.TerminalOrder;
import com.lordavel.smdh.entity.vo.order.terminal.TerminalOrderEntity;

public interface ITerminalOrderService extends IService<TerminalOrderEntity> {

    /**
     * 根据订单查询参数信息，查询符合条件的订单列表
     * @param pageInfo 分页参数信息
     * @param orderQuery 待查询参数信息
     * @return 查询结果
     */
    IPage<TerminalOrder> findOrderList(IPage<TerminalOrder> pageInfo , TerminalOrder orderQuery);
    /**
     * 根据订单编号查询订单信息
     */
    TerminalOrderEntity getOrderByOrderCode(String orderCode);
}
