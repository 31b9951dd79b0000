package com.lordavel.smdh.entity.vo.order.terminal;

/**
 * 门店订单：即 TerminalOrderEntity（terminal_order）
 */
public class TerminalOrder extends TerminalOrderEntity {
}
