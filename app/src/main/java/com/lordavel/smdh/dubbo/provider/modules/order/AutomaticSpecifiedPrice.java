/*
 * Saves the tax-inclusive prices from an order request as the customer's specified prices per
 * commodity, but only when the enterprise preference turns this on. exec asks filter for the rows
 * and writes them in one batch saveOrUpdate call. filter uses the order's items only to find each
 * commodity's goods id. It uses the request's items to decide which price field to set. Stored
 * rows for the same enterprise, commodity and customer are updated, and missing ones are built
 * new.
 */
package com.lordavel.smdh.dubbo.provider.modules.order;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.entity.enterprise.EnterprisePreference;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.entity.goods.GoodsCustomerPrice;
import com.lordavel.smdh.entity.order.Order;
import com.lordavel.smdh.entity.vo.order.request.OrderItemRequest;
import com.lordavel.smdh.entity.vo.order.request.OrderRequest;
import com.lordavel.smdh.modules.enterprise.service.settings.IEnterprisePreferenceService;
import com.lordavel.smdh.modules.goods.service.IGoodsCustomerPriceService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("automaticSpecifiedPrice")
public class AutomaticSpecifiedPrice {

    @Autowired @Qualifier(value = "enterprisePreferenceService")
    protected IEnterprisePreferenceService enterprisePreferenceService;

    @Autowired @Qualifier(value = "goodsCustomerPriceService")
    protected IGoodsCustomerPriceService goodsCustomerPriceService;

    /**
     * An empty list means the preference is off or no item asked for saving, and no database call
     * is made.
     */
    public void exec(Order order, OrderRequest orderRequest) {
        List<GoodsCustomerPrice> list = filter(order, orderRequest);
        if (list.size() > 0) {
            goodsCustomerPriceService.saveOrUpdateBatch(list);
        }
    }

    private List<GoodsCustomerPrice> filter(Order order, OrderRequest orderRequest) {
        List<GoodsCustomerPrice> list = new ArrayList<>();
        EnterprisePreference enterprisePreference = enterprisePreferenceService
                .getEnterprisePreferenceByEnterpriseId(order.getEnterpriseId());
        // Only a preference value of exactly 1 enables saving; null or any other value returns the
        // empty list before any item is read.
        if (!(enterprisePreference.getAutoSaveSpecifiedPrice() != null
                && enterprisePreference.getAutoSaveSpecifiedPrice() == 1)) { return list; }
        // Keyed by commodity id as a string, so a request item's commodity id, also turned to a
        // string, finds the order item's goods.
        Map<String, GoodsCommodityList> map = new HashMap<>();
        // Holds rows built during this call. The query below keeps returning null for them until
        // the batch save runs, so a repeated commodity must find its row here.
        Map<String, GoodsCustomerPrice> created = new HashMap<>();
        for (int i = 0; i < order.getOrderItems().size(); i++) {
            GoodsCommodityList goodsCommodityList = order.getOrderItems().get(i).getSubGoods();
            map.put(goodsCommodityList.getId().toString(), goodsCommodityList);
        }
        for (int i = 0; i < orderRequest.getOrderItems().size(); i++) {
            OrderItemRequest orderItemRequest = orderRequest.getOrderItems().get(i);
            // 跳过活动商品
            if (!(orderItemRequest.getActivityCommodity() <= 0)) {
                continue;
            }
            Byte isRevised = orderItemRequest.getAutoSaveSpecifiedPrice();
            // Values 1 to 3 choose the price field; null or any other value leaves the item
            // unsaved.
            if (isRevised == null || isRevised < 1 || isRevised > 3) {
                continue;
            }
            GoodsCustomerPrice goodsCustomerPrice = goodsCustomerPriceService.getOne(new QueryWrapper<GoodsCustomerPrice>()
                    .lambda().eq(GoodsCustomerPrice::getEnterpriseId, orderRequest.getEnterpriseId())
                    .eq(GoodsCustomerPrice::getCommodityId, orderItemRequest.getCommodityId())
                    .eq(GoodsCustomerPrice::getCustomerId, orderRequest.getCustomerId()));
            boolean pending = false;
            if (goodsCustomerPrice == null && created.containsKey(orderItemRequest.getCommodityId().toString())) {
                goodsCustomerPrice = created.get(orderItemRequest.getCommodityId().toString());
                pending = true;
            } else if (goodsCustomerPrice == null) {
                goodsCustomerPrice = new GoodsCustomerPrice();
                goodsCustomerPrice.setEnterpriseId(orderRequest.getEnterpriseId());
                goodsCustomerPrice.setCustomerId(orderRequest.getCustomerId().toString());
                goodsCustomerPrice.setCommodityId(orderItemRequest.getCommodityId());
                // The goods id comes from the order item with the same commodity id, so each saved
                // request item needs a matching item in the order.
                goodsCustomerPrice.setGoodsId(map.get(orderItemRequest.getCommodityId().toString()).getGoodsId());
                created.put(orderItemRequest.getCommodityId().toString(), goodsCustomerPrice);
            }
            // For example, an item with value 2 and price 15.00 sets only the common bill price to
            // 15.00 and leaves the other two fields as they were.
            switch (isRevised) {
                case 1:
                    goodsCustomerPrice.setPrice(orderItemRequest.getPriceIncTax());
                    break;
                case 2:
                    goodsCustomerPrice.setBillCommonPrice(orderItemRequest.getPriceIncTax());
                    break;
                case 3:
                    goodsCustomerPrice.setBillDedicatedPrice(orderItemRequest.getPriceIncTax());
                    break;
                default:
                    continue;
            }
            // A commodity repeated in the request adds one entry for each occurrence, except that a
            // newly built row is added only once and later occurrences update it in place.
            if (!pending) {
                list.add(goodsCustomerPrice);
            }
        }
        return list;
    }
}
