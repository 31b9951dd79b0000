/*
 * MyBatis-Plus mapper for cart rows that adds a query counting one customer's cart items.
 */
package com.lordavel.smdh.modules.mall.cart.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.mall.cart.MallCart;

public interface MallCartMapper extends BaseMapper<MallCart> {

    int cartCount(Integer customerId);

}
