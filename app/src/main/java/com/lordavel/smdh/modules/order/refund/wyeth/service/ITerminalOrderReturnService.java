/*
 * Service contract for TerminalOrderReturn records: MyBatis-Plus IService CRUD plus one paged
 * lookup of TerminalOrder rows.
 */
package com.lordavel.smdh.modules.order.refund.wyeth.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.vo.order.terminal.TerminalOrder;
import com.lordavel.smdh.entity.vo.order.terminal.TerminalOrderReturn;

/**
 * <p>
 * 客情采销模块 特殊退货信息 服务类
 * </p>
 *
 */
public interface ITerminalOrderReturnService extends IService<TerminalOrderReturn> {

    /**
     * Takes a page and a TerminalOrder used as the filter, and returns a page of TerminalOrder,
     * not of TerminalOrderReturn.
     */
    IPage<TerminalOrder> findOrderList(IPage<TerminalOrder> page, TerminalOrder order);
}
