/*
 * Exercises the provider's goods and order services against the database, with rows seeded through
 * JDBC and the results checked with SQL or service reads. The tests cover flash-sale stock limits;
 * saving, updating, blacklisting and deleting goods and their SKUs; paging orders and checking off
 * a coupon once; and listing outlet orders, stock rows and refunds. They also cover units, brands,
 * dealer SKUs and sub-goods. Each test builds its own enterprise, customer and order keys from
 * random or time-based values, so tests and repeated runs do not collide on shared tables.
 */
package com.lordavel.smdh;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.wyeth.constant.WyethConstant;
import com.lordavel.smdh.entity.goods.GoodsChoice;
import com.lordavel.smdh.entity.goods.GoodsType;
import com.lordavel.smdh.entity.goods.wyeth.GoodsInfoWyeth;
import com.lordavel.smdh.entity.goods.wyeth.GoodsWyeth;
import com.lordavel.smdh.entity.goods.wyeth.GoodsWyethPrice;
import com.lordavel.smdh.entity.order.refund.wyeth.WyethRefundOrder;
import com.lordavel.smdh.entity.order.refund.wyeth.WyethRefundOrderItem;
import com.lordavel.smdh.entity.order.wyeth.OrderCheckHistory;
import com.lordavel.smdh.entity.vo.order.refund.wyeth.WyethRefundOrderQuery;
import com.lordavel.smdh.entity.vo.order.wyeth.WyethOrderOutletsQueryReq;
import com.lordavel.smdh.entity.vo.order.wyeth.WyethOrderStockVo;
import com.lordavel.smdh.entity.vo.goods.commodity.request.CommodityBlackQuery;
import com.lordavel.smdh.entity.vo.goods.commodity.request.CommodityBlackSave;
import com.lordavel.smdh.entity.vo.goods.commodity.request.GoodsWyethOutletsWhitePageReq;
import com.lordavel.smdh.entity.vo.order.wyeth.WyethOrderQueryReq;
import com.lordavel.smdh.entity.vo.order.wyeth.WyethOrderVo;
import com.lordavel.smdh.modules.goods.flashsales.service.IGoodsGilboaCommodityService;
import com.lordavel.smdh.entity.goods.GoodsBrand;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;
import com.lordavel.smdh.modules.goods.service.IDealersSkuService;
import com.lordavel.smdh.modules.goods.service.IGoodsBrandWyethService;
import com.lordavel.smdh.modules.goods.service.IGoodsInfoWyethService;
import com.lordavel.smdh.modules.goods.service.IGoodsUnitWyethService;
import com.lordavel.smdh.modules.goods.service.IGoodsWyethService;
import com.lordavel.smdh.modules.order.refund.wyeth.service.IWyethRefundOrderService;
import com.lordavel.smdh.modules.order.wyeth.service.IOrderCheckHistoryService;
import com.lordavel.smdh.modules.order.wyeth.service.IWyethOrderService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

class WyethGoodsOrderJobsTest extends ProviderTestSupport {

    @Autowired
    private IGoodsGilboaCommodityService gilboaService;
    @Autowired
    private IGoodsInfoWyethService goodsInfoWyethService;
    @Autowired
    private IGoodsWyethService goodsWyethService;
    @Autowired
    private IWyethOrderService wyethOrderService;
    @Autowired
    private IOrderCheckHistoryService orderCheckHistoryService;
    @Autowired
    private IWyethRefundOrderService wyethRefundOrderService;
    @Autowired
    private IGoodsUnitWyethService goodsUnitWyethService;
    @Autowired
    private IGoodsBrandWyethService goodsBrandWyethService;
    @Autowired
    private IDealersSkuService dealersSkuService;

    @Test
    void flashSaleSellsWithinItsStockAndRefusesBeyondIt() {
        // The commodity starts with num 10 and sales_num 8, so 2 units remain.
        long id = insert("insert into pf_goods_gilboa_commodity (num, sales_num) values (10, 8)");
        // Adding 3 would take sales to 11, past num 10, so the call is refused and sales_num stays
        // at 8.
        assertThatThrownBy(() -> gilboaService.quantity((int) id, new BigDecimal("3"))).isInstanceOf(BusinessException.class);
        gilboaService.quantity((int) id, new BigDecimal("2"));
        // A negative quantity takes sales back: 8 + 2 − 4 leaves sales_num at 6, which the query
        // below confirms.
        gilboaService.quantity((int) id, new BigDecimal("-4"));
        assertThat(jdbc.queryForObject("select sales_num from pf_goods_gilboa_commodity where id = ?", BigDecimal.class, id))
                .isEqualByComparingTo("6");
        // Taking back 7 from 6 would leave sales at −1, so the call is refused.
        assertThatThrownBy(() -> gilboaService.quantity((int) id, new BigDecimal("-7"))).isInstanceOf(BusinessException.class);
    }

    /**
     * Builds an unsaved, listed SKU with a single ladder price of type 0; the tests below expect
     * this price to show up as the SKU's row in pf_goods_commodity_price.
     */
    private static GoodsWyeth sku(String itemNo, String price) {
        GoodsWyeth sku = new GoodsWyeth();
        sku.setItemNo(itemNo);
        sku.setPutaway(1);
        GoodsWyethPrice ladder = new GoodsWyethPrice();
        ladder.setPrice(new BigDecimal(price));
        ladder.setType(0);
        sku.setLadderPriceList(new ArrayList<>(Collections.singletonList(ladder)));
        return sku;
    }

    @Test
    void wyethGoodsAreSavedUpdatedBlacklistedAndDeleted() {
        String name = "惠氏奶粉" + randomMobile("1");
        GoodsInfoWyeth goods = new GoodsInfoWyeth();
        goods.setName(name);
        GoodsType type = new GoodsType();
        // The goods need a type row whose id is taken from the insert, and the parent_ids path
        // '0,1,' matches parent_id 1.
        type.setId(insert("insert into pf_goods_type (name, parent_id, parent_ids) values ('奶粉', 1, '0,1,')"));
        goods.setGoodsTypes(new ArrayList<>(Collections.singletonList(type)));
        GoodsChoice choice = new GoodsChoice();
        // Saving writes the goods row, one pf_goods_wyeth row per SKU and a price row for each,
        // and it sets the goods id on the passed object; the two item numbers share the random
        // name so they stay unique.
        goodsInfoWyethService.save(goods, choice, new ArrayList<>(Arrays.asList(sku(name + "A", "100"), sku(name + "B", "120"))), new ArrayList<>());
        Long goodsId = goods.getId();
        List<Long> skuIds = jdbc.queryForList("select id from pf_goods_wyeth where goods_id = ? order by id", Long.class, goodsId);
        assertThat(skuIds).hasSize(2);
        // spec_num is expected to equal the number of SKUs saved, 2 here.
        assertThat(jdbc.queryForObject("select spec_num from pf_goods_info_wyeth where id = ?", Integer.class, goodsId)).isEqualTo(2);
        assertThat(jdbc.queryForList("select price from pf_goods_commodity_price where goods_id = ? and goods_wyeth_id is not null order by goods_wyeth_id", BigDecimal.class, goodsId))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("100"), new BigDecimal("120"));

        // Reusing the first SKU's id makes this an edit of that SKU: the item number becomes A2
        // and the price becomes 90.
        GoodsWyeth kept = sku(name + "A2", "90");
        kept.setId(skuIds.get(0));
        choice.setIsSinglespec(0);
        // With isSinglespec set to 0, only the SKUs in this list are kept, so the second SKU must
        // be deleted, and only one price row, 90, may remain for the goods.
        goodsInfoWyethService.update(new Lock(WyethConstant.LockEnum.ORDER_WYETH_COUPON_CHECK, "g" + goodsId), goods, choice,
                new ArrayList<>(Collections.singletonList(kept)), new ArrayList<>(), new ArrayList<>());
        assertThat(goodsWyethService.getById(skuIds.get(0)).getItemNo()).isEqualTo(name + "A2");
        assertThat(jdbc.queryForObject("select count(*) from pf_goods_wyeth where id = ?", Integer.class, skuIds.get(1))).isZero();
        assertThat(jdbc.queryForList("select price from pf_goods_commodity_price where goods_id = ? and goods_wyeth_id is not null", BigDecimal.class, goodsId))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("90"));

        // The random numeric string doubles as a dealer enterprise id, and the blacklists below
        // are keyed by it.
        long dealer = Long.parseLong(randomMobile("7"));
        CommodityBlackSave byEnterprise = new CommodityBlackSave();
        byEnterprise.setEnterpriseId(dealer);
        byEnterprise.setCommodityIds(Collections.singletonList(skuIds.get(0)));
        goodsWyethService.saveBlackForEnterprise(byEnterprise);
        CommodityBlackQuery query = new CommodityBlackQuery();
        query.setEnterpriseId(dealer);
        assertThat(goodsWyethService.listPageBlackForEnterpriseId(new Page<>(1, 10), query).getRecords())
                .extracting(GoodsWyeth::getId).containsExactly(skuIds.get(0));
        CommodityBlackSave byCommodity = new CommodityBlackSave();
        byCommodity.setCommodityId(skuIds.get(0));
        // This blacklist runs the other way, one commodity against several enterprises; dealer + 1
        // and dealer + 2 keep them apart from the first entry.
        byCommodity.setEnterpriseIds(Arrays.asList(dealer + 1, dealer + 2));
        goodsWyethService.saveBlackForCommodity(byCommodity);
        // Listing by commodity id alone, with no enterprise, returns just the two enterprises
        // added for it, so the earlier entry under dealer is expected to be absent.
        assertThat(goodsWyethService.listForBlack(null, skuIds.get(0))).extracting(b -> b.getEnterpriseId())
                .containsExactlyInAnyOrder(dealer + 1, dealer + 2);

        GoodsWyethOutletsWhitePageReq outlets = new GoodsWyethOutletsWhitePageReq();
        // The search word is the unique goods name, so the only hit expected is the remaining SKU.
        outlets.setWd(name);
        assertThat(goodsWyethService.outletsWyethPage(new Page<>(1, 10), outlets).getRecords()).extracting(GoodsWyeth::getId)
                .containsExactly(skuIds.get(0));

        // Deleting under the goods lock removes the goods row and its remaining SKU, so both
        // lookups come back empty.
        goodsInfoWyethService.delete(new Lock(WyethConstant.LockEnum.ORDER_WYETH_COUPON_CHECK, "g" + goodsId), null, null, goodsId);
        assertThat(jdbc.queryForObject("select count(*) from pf_goods_info_wyeth where id = ?", Integer.class, goodsId)).isZero();
        assertThat(goodsWyethService.getById(skuIds.get(0))).isNull();
    }

    @Test
    void wyethOrdersArePagedAndTheirCouponIsCheckedOnce() {
        // A fresh enterprise with a dealer name gives the paged list below only this test's
        // orders.
        String ent = randomMobile("6");
        jdbc.update("insert into pf_dealers (enterprise_id, name) values (?, '惠氏经销商')", ent);
        long customer = insert("insert into pf_customer (enterprise_id, customer_name, customer_number) values (?, '门店A', 'C1')", ent);
        long coupon = insert("insert into pf_customer_coupon (customer_id, enterprise_id, coupon_name) values (?, ?, '满减券')", customer, ent);
        // Order keys are the current second times 1,000,000, plus the customer id modulo 1000
        // times 10. For 5,000 seconds and customer 1234 this gives 5,000,000,000 + 2,340, which
        // leaves the offsets +1 to +9 free for the other rows in these tests.
        long withCoupon = System.currentTimeMillis() / 1000 * 1000000L + customer % 1000 * 10;
        jdbc.update("insert into pf_order (enterprise_id, order_time, order_number, customer_id, order_state, coupon_id, shipping_options, create_time, del_flag) values (?, ?, 'D1', ?, 0, ?, 0, now(), 0)",
                ent, withCoupon, customer, coupon);
        // The second order is one key later and has no coupon_id, which makes it the no-coupon
        // case further down.
        jdbc.update("insert into pf_order (enterprise_id, order_time, order_number, customer_id, order_state, shipping_options, create_time, del_flag) values (?, ?, 'D2', ?, 0, 0, now(), 0)",
                ent, withCoupon + 1, customer);

        WyethOrderQueryReq query = new WyethOrderQueryReq();
        query.setEnterpriseId(ent);
        List<WyethOrderVo> rows = wyethOrderService.pageOrderList(new Page<>(1, 10), query).getRecords();
        // The later order, D2, is expected first in the page.
        assertThat(rows).extracting(WyethOrderVo::getOrderNumber).containsExactly("D2", "D1");
        // D1 carries a coupon, so the row flags it for a coupon check; the dealer and customer
        // names come from the joined rows seeded above.
        assertThat(rows.get(1).isWyethCouponCheck()).isTrue();
        assertThat(rows.get(1).getEnterpriseName()).isEqualTo("惠氏经销商");
        assertThat(rows.get(1).getCustomerName()).isEqualTo("门店A");
        assertThat(wyethOrderService.getOrderInfo(withCoupon, ent).getEnterpriseName()).isEqualTo("惠氏经销商");

        OrderCheckHistory check = new OrderCheckHistory();
        check.setEnterpriseId(ent);
        check.setOrderTime(withCoupon);
        check.setCheckState(true);
        Lock lock = new Lock(WyethConstant.LockEnum.ORDER_WYETH_COUPON_CHECK, ent + withCoupon);
        // Checking off the coupon under a lock keyed by enterprise and order time sets
        // wyeth_coupon_state to 1 on the order.
        orderCheckHistoryService.checkState(lock, check);
        assertThat(jdbc.queryForObject("select wyeth_coupon_state from pf_order where enterprise_id = ? and order_time = ?", Integer.class, ent, withCoupon)).isEqualTo(1);
        // A second check of the same order is refused with the already-checked message, so a
        // coupon can be checked off only once.
        assertThatThrownBy(() -> orderCheckHistoryService.checkState(lock, check)).hasMessageContaining("已核销");
        OrderCheckHistory noCoupon = new OrderCheckHistory();
        noCoupon.setEnterpriseId(ent);
        noCoupon.setOrderTime(withCoupon + 1);
        // An order without a coupon is refused with its own message, before any state is written.
        assertThatThrownBy(() -> orderCheckHistoryService.checkState(lock, noCoupon)).hasMessageContaining("没有使用优惠卷");
    }

    @Test
    void wyethOutletOrdersStocksAndRefundsAreListed() {
        String ent = randomMobile("6");
        jdbc.update("insert into pf_dealers (enterprise_id, name) values (?, '惠氏经销商')", ent);
        long customer = insert("insert into pf_customer (enterprise_id, customer_name, customer_number) values (?, '门店B', 'C2')", ent);
        // The outlet is linked to the customer through pf_enterprise_outlets_config, and that link
        // is what lets the outlet-based query find the customer's orders.
        long outlet = insert("insert into pf_outlets_base (login_number) values (?)", "md" + customer);
        jdbc.update("insert into pf_enterprise_outlets_config (customer_id, outlets_id, enterprise_id) values (?, ?, ?)", customer, outlet, ent);
        // The +5 offset keeps this key apart from the keys built the same way in the coupon test.
        long orderTime = System.currentTimeMillis() / 1000 * 1000000L + customer % 1000 * 10 + 5;
        jdbc.update("insert into pf_order (enterprise_id, order_time, order_number, customer_id, stock_partitions, create_time, del_flag) values (?, ?, 'D3', ?, '7', now(), 0)", ent, orderTime, customer);
        long sku = insert("insert into pf_goods_commodity_list (item_no, spec_name1, spec_value1, enterprise_id) values ('W1', '规格', '800g', ?)", ent);
        // The stock row reuses the order time as its own id and refers to the SKU inserted above;
        // its stock_num of 4 is read back below.
        jdbc.update("insert into pf_order_stock (order_stock_id, enterprise_id, order_time, commodity_id, customer_id, stock_milli, stock_num, del_flag) values (?, ?, ?, ?, ?, 7, 4, 0)", orderTime, ent, orderTime, sku, customer);

        WyethOrderOutletsQueryReq outlets = new WyethOrderOutletsQueryReq();
        outlets.setOutletsId(outlet);
        assertThat(wyethOrderService.pageOutletsOrderList(new Page<>(1, 10), outlets).getRecords()).extracting(WyethOrderVo::getOrderNumber).containsExactly("D3");
        List<WyethOrderStockVo> stocks = wyethOrderService.listStocksRelatedByOrderId(orderTime, ent);
        // The spec text joins spec_name1 and spec_value1 with a colon: '规格' and '800g' become
        // "规格:800g".
        assertThat(stocks).extracting(WyethOrderStockVo::getSpec).containsExactly("规格:800g");
        assertThat(stocks.get(0).getStockNum()).isEqualByComparingTo("4");

        long refundTime = orderTime + 1;
        // The refund is keyed one step after the order and refers back to it through order_time,
        // which is how the refund detail finds order D3.
        jdbc.update("insert into pf_refund (enterprise_id, refund_time, refund_number, create_date, customer_id, order_time, refund_amount) values (?, ?, 'R1', now(), ?, ?, 30)", ent, refundTime, customer, orderTime);
        jdbc.update("insert into pf_refund_item (enterprise_id, refund_time, refund_item_id, commodity_id, return_num, return_price) values (?, ?, 1, ?, 2, 15)", ent, refundTime, sku);
        WyethRefundOrderQuery query = new WyethRefundOrderQuery();
        query.setEnterpriseId(ent);
        List<WyethRefundOrder> refunds = wyethRefundOrderService.pageRefundOrderList(new Page<>(1, 10), query).getRecords();
        assertThat(refunds).extracting(WyethRefundOrder::getRefundNumber).containsExactly("R1");
        assertThat(refunds.get(0).getCustomerName()).isEqualTo("门店B");
        // The detail lookup uses the refund key and enterprise, and brings back the dealer name,
        // the original order and each returned item with its commodity.
        WyethRefundOrder info = wyethRefundOrderService.getRefundOrderInfo(refundTime, ent);
        assertThat(info.getEnterpriseName()).isEqualTo("惠氏经销商");
        assertThat(info.getWyethOrder().getOrderNumber()).isEqualTo("D3");
        assertThat(info.getWyethItemList()).extracting(WyethRefundOrderItem::getReturnNum).usingElementComparator(BigDecimal::compareTo)
                .containsExactly(new BigDecimal("2"));
        assertThat(info.getWyethItemList().get(0).getCommodity().getItemNo()).isEqualTo("W1");
    }

    @Test
    void wyethUnitsBrandsDealerSkusAndPrivatePrices() {
        long unitA = insert("insert into pf_goods_unit (name, is_default) values ('罐', 1)");
        long unitB = insert("insert into pf_goods_unit (name, is_default) values ('箱', 0)");
        // Making unit B the default clears the flag on A: the two rows read back in id order as 0,
        // 1.
        goodsUnitWyethService.defaultUnit(unitB);
        assertThat(jdbc.queryForList("select is_default from pf_goods_unit where id in (?, ?) order by id", Integer.class, unitA, unitB)).containsExactly(0, 1);
        GoodsBrand brand = new GoodsBrand();
        brand.setName("惠氏启赋");
        goodsBrandWyethService.save(brand);
        assertThat(goodsBrandWyethService.getById(brand.getId()).getName()).isEqualTo("惠氏启赋");

        GoodsWyeth sku = sku("P" + randomMobile("1"), "1");
        sku.setBarCode("690");
        sku.setMarketPrice(new BigDecimal("99"));
        // saveOrUpdate inserts here because the SKU has no id yet; it then sets the id, and the
        // next call uses that id to update.
        goodsWyethService.saveOrUpdate(sku);
        GoodsWyeth change = new GoodsWyeth();
        change.setId(sku.getId());
        change.setMarketPrice(new BigDecimal("88"));
        change.setBrandId(brand.getId());
        goodsWyethService.saveOrUpdate(change);
        // After an update from a partly filled object, item_no keeps its value and brand_id takes
        // the new brand, while bar_code is expected to read null.
        assertThat(jdbc.queryForMap("select item_no, bar_code, market_price, brand_id from pf_goods_wyeth where id = ?", sku.getId()))
                .containsEntry("item_no", sku.getItemNo()).containsEntry("bar_code", null).containsEntry("brand_id", brand.getId());

        String dealer = randomMobile("7");
        long goods = Long.parseLong(randomMobile("3"));
        // Two dealer rows share a goods id; only DS1 is linked to the SKU through goods_wyeth_id.
        jdbc.update("insert into pf_goods_commodity_list (goods_id, item_no, enterprise_id, goods_wyeth_id, del_flag) values (?, 'DS1', ?, ?, 0), (?, 'DS2', ?, null, 0)",
                goods, dealer, sku.getId(), goods, dealer);
        // Filtering by dealer and the "DS" item prefix returns only DS1, so the row with no
        // goods_wyeth_id is left out of the page.
        assertThat(dealersSkuService.dealersSkuPageList(new Page<>(1, 10), dealer, "DS", null).getRecords())
                .extracting(GoodsCommodityList::getItemNo).containsExactly("DS1");
        GoodsCommodityList sub = new GoodsCommodityList();
        sub.setEnterpriseId(dealer);
        sub.setGoodsId(goods);
        // Sub-goods are found through the dealer's rows for this goods id, which resolve to the
        // one linked SKU.
        assertThat(dealersSkuService.listTotalFactorSubGoods(sub, null)).extracting(GoodsWyeth::getId).containsExactly(sku.getId());
    }
}
