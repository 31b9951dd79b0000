package com.lordavel.smdh.modules.order.wyeth.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.order.wyeth.WyethOrder;
import com.lordavel.smdh.entity.vo.order.wyeth.WyethOrderOutletsQueryReq;
import com.lordavel.smdh.entity.vo.order.wyeth.WyethOrderQueryReq;
import com.lordavel.smdh.entity.vo.order.wyeth.WyethOrderStockVo;
import com.lordavel.smdh.entity.vo.order.wyeth.WyethOrderVo;

import java.util.List;

/**
 * @description: 惠氏订单模块Service
 **/
public interface IWyethOrderService extends IService<WyethOrder> {
    /**
     * 根据条件分页查询订单
     * @param pageParam 分页信息
     * @param wyethOrderQueryReq 待查询参数信息
     * @return 查询结果
     */
    IPage<WyethOrderVo> pageOrderList(IPage<WyethOrderVo> pageParam, WyethOrderQueryReq wyethOrderQueryReq);

    /**
     * 查询代理商惠氏订单列表
     *
     * @param page                       分页信息
     * @param wyethOrderOutletsQueryReq 查询条件
     * @return 订单信息
     */
    IPage<WyethOrderVo> pageOutletsOrderList(IPage<WyethOrderVo> page, WyethOrderOutletsQueryReq wyethOrderOutletsQueryReq);

    /**
     * 根据订单id和服务商id获取订单信息
     * @param orderId 订单id
     * @param enterpriseId 服务商id
     * @return 惠氏订单信息表
     */
    WyethOrder getOrderInfo(Long orderId, String enterpriseId);

    /**
     * 给单一订单Id加锁
     * @param orderTime 订单id
     * @param enterpriseId 店铺id
     * @param lockValue 锁值
     * @return 加锁结果
     */
    Boolean orderLocking(Long orderTime, String enterpriseId, String lockValue);

    /**
     * 获取单个订单的支付方式
     *
     * @param orderId      订单id
     * @param enterpriseId 店铺id
     * @return {@link Order}
     */
    Order listOrderPayments(Long orderId, String enterpriseId);

    /**
     * 根据订单id找到相关联的所有S单号
     *
     * @param orderTime        订单id
     * @param enterpriseId   店铺id
     * @return {@link List< WyethOrderStockVo>}
     */
    List<WyethOrderStockVo> listStocksRelatedByOrderId(Long orderTime, String enterpriseId);

    /**
     * 获取订单核销信息
     * @param orderTime 订单id
     * @param enterpriseId 店铺id
     * @return 订单核销信息
     */
    WyethOrderVo getOrderCheckInfo(Long orderTime, String enterpriseId);
}
