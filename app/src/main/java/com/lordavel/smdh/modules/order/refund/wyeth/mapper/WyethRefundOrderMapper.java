package com.lordavel.smdh.modules.order.refund.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.order.refund.wyeth.WyethRefundOrder;
import com.lordavel.smdh.entity.vo.order.refund.wyeth.WyethRefundOrderQuery;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 惠氏 退款单信息表 Mapper 接口
 * </p>
 *
 */
public interface WyethRefundOrderMapper extends BaseMapper<WyethRefundOrder> {

    /**
     * 根据关键词和时间分页查询
     *
     * @param page
     * @param enterpriseId
     * @param startPartition
     * @param endPartition
     * @param wyethRefundOrderQuery
     * @return
     */
    IPage<WyethRefundOrder> pageRefundOrderList(IPage<WyethRefundOrder> page, @Param("enterpriseId") String enterpriseId, @Param("startPartition") Long startPartition, @Param("endPartition") Long endPartition, @Param("wyethRefundOrderQuery") WyethRefundOrderQuery wyethRefundOrderQuery);
}
