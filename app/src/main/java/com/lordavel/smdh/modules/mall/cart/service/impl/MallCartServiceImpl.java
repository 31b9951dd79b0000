/*
 * Manages cart rows in which status 2 marks a favorite, so cart entries and favorites share one
 * table. Saving a status-2 row first deletes any existing favorite for the same customer and
 * commodity. Moving cart items to favorites clears those duplicates through delFavorite, deletes
 * the original rows, and reinserts them as status-2 rows, all inside one transaction.
 */
package com.lordavel.smdh.modules.mall.cart.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.mall.cart.MallCart;
import com.lordavel.smdh.modules.mall.cart.mapper.MallCartMapper;
import com.lordavel.smdh.modules.mall.cart.service.IMallCartService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("mallCartService")
public class MallCartServiceImpl extends ServiceImpl<MallCartMapper, MallCart> implements IMallCartService {


    /**
     * 保存购物车，同时若商品已收藏，删除收藏
     */
    @Override
    @Transactional
    public void saveCartAndFavorite(MallCart mallCart) {
        // Only status-2 rows clear a prior favorite of the same commodity, so the save does not
        // leave an older favorite beside the new one.
        if (mallCart.getStatus() == 2) {   // 若商品已收藏，删除收藏
            this.delFavorite(mallCart.getCustomerId(), mallCart.getCommodityId());
        }
        this.save(mallCart);
    }

    /**
     * 购物车商品转收藏
     */
    @Override
    @Transactional
    public void cartToFavorite(List<Long> cartIds) {
        List<MallCart> mallCarts = baseMapper.selectBatchIds(cartIds);
        // The HashSet drops duplicates only as far as MallCart's equals and hashCode define them.
        HashSet<MallCart> hashSet = new HashSet<MallCart>(mallCarts);
        List<MallCart> updateMallCarts = new ArrayList<MallCart>(hashSet);
        for (MallCart mallCart : updateMallCarts) {
            this.delFavorite(mallCart.getCustomerId(), mallCart.getCommodityId());
            mallCart.setStatus(2);
        }
        // Removing the rows and then reinserting them turns each cart row into a new favorite row.
        // The size checks skip the batch calls when no ids were passed or no rows were found.
        if (cartIds.size() != 0) {
            this.removeByIds(cartIds);
        }
        if (updateMallCarts.size() != 0) {
            this.saveBatch(updateMallCarts);
        }
    }

    /**
     * 根据用户id获取购物车商品数
     */
    @Override
    public int cartCount(Integer customerId) {
        return baseMapper.cartCount(customerId);
    }

    /**
     * 删除收藏
     */
    @Override
    public void delFavorite(Integer customerId, Long commodityId) {
        // 删除收藏
        UpdateWrapper<MallCart> updateWrapper = new UpdateWrapper<>();
        // Matches only favorite rows (status 2) for this customer and commodity, so rows with any
        // other status are left untouched.
        updateWrapper.lambda()
                .eq(MallCart::getStatus, 2)
                .eq(MallCart::getCustomerId, customerId)
                .eq(MallCart::getCommodityId, commodityId);
        this.remove(updateWrapper);
    }
}
