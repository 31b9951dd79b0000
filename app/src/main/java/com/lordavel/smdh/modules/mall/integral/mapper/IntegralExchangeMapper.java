/*
 * MyBatis-Plus mapper for integral exchange records, with one annotated query. The query sums the
 * number column over exchanges still awaiting audit (audit = 0) for one goods item in one
 * enterprise. SQL SUM yields null when no rows match.
 */
package com.lordavel.smdh.modules.mall.integral.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.mall.integral.IntegralExchange;

import java.math.BigDecimal;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface IntegralExchangeMapper extends BaseMapper<IntegralExchange> {

    /**
     * 获取待审核中的商品数
     * @param integralGoodsId
     * @return
     */
    @Select("select sum(number) from pf_integral_exchange where audit = 0 and enterprise_id = #{enterpriseId} and integral_goods_id = #{integralGoodsId}")
    BigDecimal getWaitAuditGoodsNumber(@Param(value = "integralGoodsId") Long integralGoodsId, @Param(value = "enterpriseId") String enterpriseId);
}
