/*
 * Changes the sold count of one flash-sale item with a single guarded SQL update, so the count
 * stays between zero and num, and throws a business error when no row changes.
 */
package com.lordavel.smdh.modules.goods.flashsales.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.goods.flashsales.GoodsGilboaCommodity;
import com.lordavel.smdh.modules.goods.flashsales.mapper.GoodsGilboaCommodityMapper;
import com.lordavel.smdh.modules.goods.flashsales.service.IGoodsGilboaCommodityService;

import java.math.BigDecimal;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 秒杀活动商品表 服务实现类
 * </p>
 *
 */
@Service("goodsGilboaCommodityService")
public class GoodsGilboaCommodityServiceImpl extends ServiceImpl<GoodsGilboaCommodityMapper, GoodsGilboaCommodity> implements IGoodsGilboaCommodityService {

    @Override
    public void quantity(Integer activityCommodityId, BigDecimal number) {
        UpdateWrapper<GoodsGilboaCommodity> uw = new UpdateWrapper<>();
        // The signed amount is written straight into the SET clause, so a negative number lowers
        // sales_num.
        uw.setSql("sales_num = sales_num + " + number.toString());
        uw.lambda().eq(GoodsGilboaCommodity::getId, activityCommodityId);
        // Only positive amounts check the cap; zero falls to the else branch, where its guard is
        // sales_num >= 0.
        if (number.compareTo(BigDecimal.ZERO) == 1) {
            // Example: num 10, sales_num 9, number 2 gives 11 > 10, so the row is not updated.
            uw.lambda().apply(" num >= sales_num + {0}",number);
        } else {
            // For -3 the guard becomes sales_num - 3.00 >= 0, so a refund cannot push the count
            // below zero.
            uw.lambda().apply(" sales_num - {0} >= 0",number.negate().setScale(2, BigDecimal.ROUND_HALF_UP));
        }

        // False when the id matches no row or the guard fails.
        if(!update(new GoodsGilboaCommodity(),uw)){
            throw new BusinessException(ErrorCode.ACTIVE_GOODS_NOT_ENOUGH);
        }
    }
}
