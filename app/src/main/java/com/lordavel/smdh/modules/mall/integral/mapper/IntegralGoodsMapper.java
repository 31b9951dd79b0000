/*
 * MyBatis-Plus mapper for integral goods. It adds two queries: an enterprise-scoped goods list for
 * one customer and a single-item lookup by id.
 */
package com.lordavel.smdh.modules.mall.integral.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.mall.integral.IntegralGoods;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IntegralGoodsMapper extends BaseMapper<IntegralGoods> {

    /**
     * 根据用户id获取商品列表
     * @param customerId 用户id
     * @return 返回商品列表
     */
    List<IntegralGoods> getListByCustomerId(@Param(value = "customerId") Integer customerId, @Param(value = "enterpriseId") String enterpriseId);

    /**
     * 获取商品信息
     * @param id 商品id
     * @return 返回商品信息
     */
    IntegralGoods getInfoById(Long id);
}
