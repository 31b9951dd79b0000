/*
 * Service contract for cart rows that also covers favorites. It adds methods to save into the
 * cart, move cart items to favorites, count a customer's cart items and remove a favorite.
 */
package com.lordavel.smdh.modules.mall.cart.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.mall.cart.MallCart;

import java.util.List;

public interface IMallCartService extends IService<MallCart> {

        /**
         * 保存购物车，同时若商品已收藏，删除收藏
         */
        void saveCartAndFavorite(MallCart mallCart);

        /**
         * 购物车商品转收藏
         */
        void cartToFavorite(List<Long> cartIds);

        /**
         * 根据用户id获取购物车商品数
         */
        int cartCount(Integer customerId);

        /**
         * 删除收藏
         */
        void delFavorite(Integer customerId,Long commodityId);
}
