/*
 * One line of a store order, mapped to terminal_order_item, holding a quantity and an amount.
 */
package com.lordavel.smdh.entity.vo.order.terminal;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 门店订单行
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("terminal_order_item")
public class TerminalOrderItem extends BaseEntity {

    /**
     * Lombok's equals includes the inherited id and compares BigDecimal with its scale, so 1.0 and
     * 1.00 count as different.
     */
    private BigDecimal quantity;

    private BigDecimal amount;
}
