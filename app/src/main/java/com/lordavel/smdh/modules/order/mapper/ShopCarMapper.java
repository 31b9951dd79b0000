/*
 * Shopping cart mapper with one paged query.
 */
package com.lordavel.smdh.modules.order.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.order.ShopCar;

import org.apache.ibatis.annotations.Param;

/**
 * 购物车 Mapper
 */
public interface ShopCarMapper extends BaseMapper<ShopCar> {

    /**
     * The filter fields come from shopCar, which the mapper SQL sees under that name.
     */
    IPage<ShopCar> pageList(IPage<ShopCar> page, @Param("shopCar") ShopCar shopCar);
}
