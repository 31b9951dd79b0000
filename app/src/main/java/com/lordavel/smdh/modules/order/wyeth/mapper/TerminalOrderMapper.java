/*
 * MyBatis-Plus mapper for terminal orders: inherited CRUD works on TerminalOrderEntity, while
 * findOrderList pages TerminalOrder rows and receives the query object under the parameter name
 * vo.
 */
package com.lordavel.smdh.modules.order.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.vo.order.terminal.TerminalOrder;
import com.lordavel.smdh.entity.vo.order.terminal.TerminalOrderEntity;

import org.apache.ibatis.annotations.Param;

public interface TerminalOrderMapper extends BaseMapper<TerminalOrderEntity> {

    /**
     * 分页查询订单列表
     */
    IPage<TerminalOrder> findOrderList(IPage<TerminalOrder> page, @Param("vo") TerminalOrder orderQuery);

}
