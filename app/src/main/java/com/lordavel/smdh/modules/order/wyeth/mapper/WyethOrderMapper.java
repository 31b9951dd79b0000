package com.lordavel.smdh.modules.order.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.order.wyeth.WyethOrder;
import com.lordavel.smdh.entity.vo.order.wyeth.WyethOrderOutletsQueryReq;
import com.lordavel.smdh.entity.vo.order.wyeth.WyethOrderQueryReq;
import com.lordavel.smdh.entity.vo.order.wyeth.WyethOrderStockVo;
import com.lordavel.smdh.entity.vo.order.wyeth.WyethOrderVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @description: 惠氏订单模块Mapper
 **/
public interface WyethOrderMapper extends BaseMapper<WyethOrder> {

    /**
     * 根据条件分页查询店铺订单
     * @param pageParam 分页信息
     * @param enterpriseId 店铺服务商id
     * @param startPartition 起始订单分表号
     * @param endPartition 结束订单分表号
     * @param wyethOrderQueryReq 待查询参数信息
     * @return 查询结果
     */
    IPage<WyethOrderVo> pageOrderList(IPage<WyethOrderVo> pageParam, @Param("enterpriseId") String enterpriseId,
                                    @Param("startPartition") Long startPartition,
                                    @Param("endPartition") Long endPartition,
                                    @Param("wyethOrderQueryReq") WyethOrderQueryReq wyethOrderQueryReq);

    /**
     * 分页查询代理商订单视图
     *
     * @param page  分页信息
     * @param minPartition  最小分表号
     * @param maxPartition  最大分表号
     * @param wyethOrderOutletsQueryReq  待查询参数信息
     * @return 查询结果
     */
    IPage<WyethOrderVo> pageOutletsOrderList(IPage<WyethOrderVo> page, @Param("startPartition") Long minPartition, @Param("endPartition") Long maxPartition, @Param("req") WyethOrderOutletsQueryReq wyethOrderOutletsQueryReq);
    /**
     * 根据订单id找到相关联的所有S单号
     *
     * @param stockPartition 订单分表id
     * @param orderId        订单id
     * @param enterpriseId   店铺id
     * @return {@link List< WyethOrderStockVo>}
     */
    List<WyethOrderStockVo> listStocksRelatedByOrderId(@Param("stockMilli") String stockPartition, @Param("orderTime") Long orderId, @Param("enterpriseId") String enterpriseId);

    /**
     * 获取订单核销信息
     * @param orderTime 订单id
     * @param enterpriseId 店铺id
     * @return 订单核销信息
     */
    WyethOrderVo getOrderCheckInfo(@Param("orderTime") Long orderTime, @Param("enterpriseId") String enterpriseId);
}
