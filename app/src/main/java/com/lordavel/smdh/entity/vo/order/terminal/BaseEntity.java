/*
 * Supplies an auto-increment Long id that MyBatis-Plus maps to the id column for subclasses such
 * as TerminalOrderItem.
 */
package com.lordavel.smdh.entity.vo.order.terminal;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.io.Serializable;

/**
 * 门店订单各表的主键
 */
@Data
public class BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
}
