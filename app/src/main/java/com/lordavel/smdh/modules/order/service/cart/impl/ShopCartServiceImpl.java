/*
 * Manages customers' cart rows through MyBatis-Plus, using string flags. delFlag and buyFlag "0"
 * mark a live, unbought row. clearShopCar sets buyFlag "1", addShopCar creates and merges only
 * rows with status "1", and saveToCollect sets status "2". list fills each row with its commodity
 * and a price subtotal. addShopCar merges a repeated add into the existing row.
 */
package com.lordavel.smdh.modules.order.service.cart.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.core.utils.DateUtils;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.order.ShopCar;
import com.lordavel.smdh.entity.vo.order.result.shopCart.ShopCartItemSeq;
import com.lordavel.smdh.modules.goods.service.IGoodsCommodityListService;
import com.lordavel.smdh.modules.order.mapper.ShopCarMapper;
import com.lordavel.smdh.modules.order.service.cart.ShopCartService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("shopCartService")
public class ShopCartServiceImpl extends ServiceImpl<ShopCarMapper, ShopCar> implements ShopCartService {
    @Autowired
    private IGoodsCommodityListService commodityListService;

    @Override
    public IPage<ShopCar> pageList(IPage<ShopCar> page, ShopCar shopCar) {
        return baseMapper.pageList(page, shopCar);
    }

    @Override
    public List<ShopCar> list(ShopCar entity) {
        QueryWrapper<ShopCar> qw = new QueryWrapper<>();
        // status is not filtered, so rows that saveToCollect set to "2" are listed as well.
        qw.lambda().eq(ShopCar::getCustomerId, entity.getCustomerId()).eq(ShopCar::getDelFlag, "0").eq(ShopCar::getBuyFlag, "0");
        List<ShopCar> shopCarList = list(qw);
        if (null != shopCarList && shopCarList.size() > 0) {
            for (ShopCar car : shopCarList) {
                QueryWrapper<GoodsCommodityList> goodQw = new QueryWrapper<>();
                goodQw.lambda().eq(GoodsCommodityList::getId, car.getCommodityId());
                GoodsCommodityList commodityList = commodityListService.getOne(goodQw);
                // Each commodity is fetched with its own query, and it must exist. Its subtotal is
                // the cart quantity times its price, so 3 × 12.50 gives 37.50.
                commodityList.setSubtotal(car.getNum().multiply(commodityList.getPrice()));
                car.setCommodity(commodityList);
            }
        }
        return shopCarList;
    }

    @Override
    public void delShopCart(List<String> ids) {
        // One remove call per id, each matching only that id.
        for (String id : ids) {
            UpdateWrapper<ShopCar> uw = new UpdateWrapper<ShopCar>();
            uw.lambda().set(ShopCar::getBuyFlag, "0")
                    .set(ShopCar::getUpdateTime, DateUtils.getDateTime())
                    .eq(ShopCar::getId, id);
            remove(uw);
        }
    }

    @Override
    public ShopCar saveShopCar(ShopCar entity) {
        QueryWrapper<ShopCar> goodQw = new QueryWrapper<>();
        goodQw.lambda().eq(ShopCar::getId, entity.getId());
        // Only num is copied from the input, and the commodity is attached for the caller. A null
        // return means no row has that id.
        ShopCar car = getOne(goodQw);
        if (null != car) {
            car.setNum(entity.getNum());
            updateById(car);
            car.setCommodity(commodityListService.getById(car.getCommodityId()));
        }
        return car;
    }

    @Override
    public void clearShopCar(List<ShopCartItemSeq> cartItemSeqList, String customerId) {
        cartItemSeqList.forEach(item -> {
            // Entries without a uuid are skipped; the rest are written with buyFlag "1".
            if (null != item.getUuid()) {
                ShopCar car = new ShopCar(item);
                car.setBuyFlag("1");
                updateById(car);
            }
        });
    }

    @Override
    public void addShopCar(ShopCar shopCar) {
        QueryWrapper<ShopCar> goodQw = new QueryWrapper<>();
        goodQw.lambda()
                .eq(ShopCar::getEnterpriseId, shopCar.getEnterpriseId())
                .eq(ShopCar::getBuyFlag, "0")
                .eq(ShopCar::getDelFlag, "0")
                .eq(ShopCar::getCommodityId, shopCar.getCommodityId())
                .eq(ShopCar::getCustomerId, shopCar.getCustomerId())
                .eq(ShopCar::getStatus, "1");
        // A live row for the same enterprise, customer and commodity absorbs the new quantity, so
        // 2 plus 3 gives 5. Otherwise a new row is saved with delFlag "0", buyFlag "0" and status
        // "1", and later adds merge into it.
        ShopCar rtnShopCar = getOne(goodQw);
        if (null != rtnShopCar) {
            rtnShopCar.setNum(rtnShopCar.getNum().add(shopCar.getNum()));
            baseMapper.updateById(rtnShopCar);
        } else {
            shopCar.setDelFlag("0");
            shopCar.setBuyFlag("0");
            shopCar.setStatus("1");
            save(shopCar);
        }
    }

    @Override
    public void saveToCollect(List<String> ids) {
        // Ids with no matching row are skipped without error.
        for (String id : ids) {
            QueryWrapper<ShopCar> goodQw = new QueryWrapper<>();
            goodQw.lambda().eq(ShopCar::getId, id);
            ShopCar rtnShopCar = getOne(goodQw);
            if (null != rtnShopCar) {
                rtnShopCar.setStatus("2");
                updateById(rtnShopCar);
            }
        }
    }

}
