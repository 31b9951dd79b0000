/*
 * Drives the goods-type and goods providers over Dubbo and checks the rows they leave in the
 * database. Small builders assemble the requests: type() for a type, sku() and goods() for a goods
 * save or modify, and tempImage() for the temp attachments that a save consumes. The first test
 * takes a type through create, update and delete. The second saves goods with two SKUs, updates
 * them, is blocked by stock and finally deletes them, checking prices, images, enterprise space
 * and the operation log at each step. Each test works under its own enterprise id, and count() and
 * the queries filter by it.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.dubbo.provider.api.goods.base.GoodsTypeProvider;
import com.lordavel.smdh.dubbo.provider.api.goods.commodity.GoodsInfoProvider;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.vo.goods.request.base.GoodsTypeInfoReq;
import com.lordavel.smdh.entity.vo.goods.request.commodity.GoodsChoiceReq;
import com.lordavel.smdh.entity.vo.goods.request.commodity.GoodsCommodityListReq;
import com.lordavel.smdh.entity.vo.goods.request.commodity.GoodsInfoModifyReq;
import com.lordavel.smdh.entity.vo.goods.request.commodity.GoodsInfoReq;
import com.lordavel.smdh.entity.vo.goods.request.commodity.GoodsInfoSaveReq;
import com.lordavel.smdh.entity.vo.goods.request.commodity.GoodsMultiType;
import com.lordavel.smdh.entity.vo.goods.request.commodity.GoodsTempImagReq;
import com.lordavel.smdh.entity.vo.goods.request.commodity.GradePrice;
import com.lordavel.smdh.entity.vo.goods.request.commodity.LadderPrice;
import com.lordavel.smdh.entity.vo.goods.request.commodity.SkuDetailTempImgReq;
import com.lordavel.smdh.entity.vo.goods.request.commodity.SpecifiedPrice;
import com.lordavel.smdh.modules.attachment.service.ITempAttachmentService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Relies on ProviderTestSupport for jdbc, insert, dubbo and randomMobile; the value insert returns
 * is used throughout as the new row's id.
 */
class GoodsJobsTest extends ProviderTestSupport {

    /**
     * Creates the temp attachments that goods and SKU image requests refer to by id.
     */
    @Autowired
    private ITempAttachmentService tempAttachmentService;

    /**
     * The table name is concatenated into the SQL while the enterprise id is bound, so callers
     * pass only literal table names, each of which must have an enterprise_id column.
     */
    private int count(String table, String ent) {
        return jdbc.queryForObject("select count(*) from " + table + " where enterprise_id = ?", Integer.class, ent);
    }

    /**
     * Operator 5 becomes create_by "5" on the saved row; sort is left unset so the provider's
     * default applies, which the test expects to be 500.
     */
    private GoodsTypeInfoReq type(String ent, Long parentId, String name) {
        GoodsTypeInfoReq req = new GoodsTypeInfoReq();
        req.setEnterpriseId(ent);
        req.setOperatorId(5);
        req.setParentId(parentId);
        req.setName(name);
        return req;
    }

    /**
     * queryForMap throws unless exactly one row matches, so each type name must be unique within
     * the test's enterprise.
     */
    private Map<String, Object> typeRow(String ent, String name) {
        return jdbc.queryForMap("select * from pf_goods_type where enterprise_id = ? and name = ?", ent, name);
    }

    @Test
    void typesAreCreatedUnderTheirParentUpdatedAndDeletedWithTheirSubtreeUnlessGoodsUseThem() {
        // A fresh random enterprise id keeps the type rows of each run apart.
        String ent = randomMobile("8");
        // The root is inserted directly with parent_ids '0' as the top of the tree.
        long root = insert("insert into pf_goods_type (enterprise_id, name, parent_id, parent_ids) values (?, '全部', 0, '0')", ent);
        GoodsTypeProvider types = dubbo(GoodsTypeProvider.class, "1.1");

        assertThat(types.create(type(ent, root, "饮料"))).isEqualTo("OK");
        Map<String, Object> drink = typeRow(ent, "饮料");
        // A child of root 12 gets parent_ids "12,": the root's own "0" is not carried down, and
        // each level appends its parent's id and a comma.
        assertThat(drink).containsEntry("parent_ids", root + ",").containsEntry("sort", 500).containsEntry("create_by", "5");
        Long drinkId = (Long) drink.get("id");
        GoodsTypeInfoReq tea = type(ent, drinkId, "茶");
        tea.setSort(3);
        assertThat(types.create(tea)).isEqualTo("OK");
        // The grandchild under 12 and 13 therefore reads "12,13,", and an explicit sort of 3
        // overrides the default 500.
        assertThat(typeRow(ent, "茶")).containsEntry("parent_ids", root + "," + drinkId + ",").containsEntry("sort", 3);
        // A parent id with no row is refused with a message instead of OK.
        assertThat(types.create(type(ent, -1L, "无上级"))).isNotEqualTo("OK");

        // The update keeps the same parent, renames the type and records the new operator as
        // update_by.
        GoodsTypeInfoReq rename = type(ent, root, "饮品");
        rename.setId(drinkId);
        rename.setOperatorId(6);
        assertThat(types.update(rename)).isEqualTo("OK");
        assertThat(jdbc.queryForMap("select * from pf_goods_type where id = ?", drinkId))
                .containsEntry("name", "饮品").containsEntry("update_by", "6");

        // type_ids is a comma list, so "9,13" names type 13 among others and the delete is refused
        // while goods use it.
        long goods = insert("insert into pf_goods_info (enterprise_id, name, type_ids) values (?, '绿茶', ?)", ent, "9," + drinkId);
        assertThat(types.delete(drinkId, ent)).isEqualTo("该商品类型已被使用，无法删除！");
        // Appending "1" turns 13 into "131", which contains 13 only as text; the delete then
        // succeeds, so the match is on whole ids in the list and not on substrings.
        jdbc.update("update pf_goods_info set type_ids = ? where id = ?", drinkId + "1", goods);
        assertThat(types.delete(drinkId, ent)).isEqualTo("OK");
        // Deleting the renamed type also removed its child 茶, leaving only the root.
        assertThat(jdbc.queryForList("select id from pf_goods_type where enterprise_id = ?", Long.class, ent)).containsExactly(root);
    }

    /**
     * Registers a temp attachment for operator "5" whose URL points at the local object store. The
     * cover flag is 1 or 2 for the goods main and description images and 0 or 2 for SKU images, as
     * used below. The size is what the saved image later adds to the enterprise's use_space.
     */
    private long tempImage(String name, long size, int cover) {
        ImageInfo image = new ImageInfo();
        image.setName(name);
        image.setSize(size);
        image.setUrl("http://127.0.0.1:18080/oss/file-bucket/" + name);
        image.setIsCoverImg(cover);
        return tempAttachmentService.createTempAttachment("5", "m", image).getAttachmentId();
    }

    /**
     * Wraps a fresh temp attachment as a goods-level image reference.
     */
    private GoodsTempImagReq goodsImg(String name, long size, int cover) {
        GoodsTempImagReq img = new GoodsTempImagReq();
        img.setId(tempImage(name, size, cover));
        return img;
    }

    /**
     * SKU detail images always carry cover flag 2; the returned list holds one element and cannot
     * be modified.
     */
    private List<SkuDetailTempImgReq> skuImg(String name, long size) {
        SkuDetailTempImgReq img = new SkuDetailTempImgReq();
        img.setId(tempImage(name, size, 2));
        return Collections.singletonList(img);
    }

    /**
     * ladder is read in pairs of quantity then price, so "10","5","50","4" gives ≥10 at 5 and ≥50
     * at 4. An odd count throws ArrayIndexOutOfBoundsException on the missing price. The grade and
     * specified lists start empty but mutable, so callers can add to them.
     */
    private static GoodsCommodityListReq sku(String itemNo, String... ladder) {
        GoodsCommodityListReq sku = new GoodsCommodityListReq();
        sku.setItemNo(itemNo);
        sku.setLadderPriceList(new ArrayList<>());
        for (int i = 0; i < ladder.length; i += 2) {
            LadderPrice price = new LadderPrice();
            price.setQuantity(ladder[i]);
            price.setPrice(new BigDecimal(ladder[i + 1]));
            sku.getLadderPriceList().add(price);
        }
        sku.setGradePriceList(new ArrayList<>());
        sku.setSpecifiedPriceList(new ArrayList<>());
        return sku;
    }

    /**
     * Generic so the same filling serves GoodsInfoSaveReq and its GoodsInfoModifyReq subtype and
     * returns the caller's own type. Every request gets the name 矿泉水, one goods type and
     * single-spec 1. The SKU list comes from Arrays.asList and so has a fixed size.
     */
    private <T extends GoodsInfoSaveReq> T goods(T req, String ent, long typeId, GoodsCommodityListReq... skus) {
        req.setEnterpriseId(ent);
        req.setOperatorId(5);
        GoodsInfoReq info = new GoodsInfoReq();
        info.setName("矿泉水");
        GoodsMultiType type = new GoodsMultiType();
        type.setId(typeId);
        info.setGoodsTypes(Collections.singletonList(type));
        req.setGoodsInfoReq(info);
        GoodsChoiceReq choice = new GoodsChoiceReq();
        choice.setIsSinglespec(1);
        req.setGoodsChoiceReq(choice);
        req.setGoodsCommodityListsReq(Arrays.asList(skus));
        return req;
    }

    @Test
    void goodsAreSavedWithSkusPricesAndImagesUpdatedAndDeleted() {
        // The enterprise starts with 1000 of space and none used, so use_space later equals the
        // sum of the saved image sizes.
        long entId = insert("insert into pf_enterprise (total_space, use_space) values (1000, 0)");
        String ent = String.valueOf(entId);
        long root = insert("insert into pf_goods_type (enterprise_id, name, parent_id, parent_ids) values (?, '全部', 0, '0')", ent);
        long typeId = insert("insert into pf_goods_type (enterprise_id, name, parent_id, parent_ids) values (?, '水', ?, ?)", ent, root, root + ",");
        // A customer price grade, referred to by id from SKU A's grade price.
        long gradeId = insert("insert into pf_customer_price (enterprise_id, name) values (?, '批发')", ent);

        GoodsCommodityListReq a = sku("A1", "10", "5", "50", "4");
        GradePrice grade = new GradePrice();
        grade.setGradeId(String.valueOf(gradeId));
        grade.setPrice(new BigDecimal("4.5"));
        a.getGradePriceList().add(grade);
        SpecifiedPrice specified = new SpecifiedPrice();
        specified.setCustomerId("77");
        specified.setPrice(new BigDecimal("3"));
        a.getSpecifiedPriceList().add(specified);
        a.setTempImgId(tempImage("sku.jpg", 30, 0));
        a.setSkuDetailTempImgReqs(skuImg("detail.jpg", 20));
        GoodsCommodityListReq b = sku("B1", "1", "6");
        b.setSkuDetailTempImgReqs(skuImg("b.jpg", 10));
        // Two SKUs: A with two ladders, a grade price, a specified price, a main image and a
        // detail image; B with one ladder and a detail image.
        GoodsInfoSaveReq save = goods(new GoodsInfoSaveReq(), ent, typeId, a, b);
        save.setGoodsTempImagReq(Arrays.asList(goodsImg("main.jpg", 100, 1), goodsImg("desc.jpg", 50, 2)));

        GoodsInfoProvider provider = dubbo(GoodsInfoProvider.class, "1.2");
        provider.save(save);

        Map<String, Object> info = jdbc.queryForMap("select * from pf_goods_info where enterprise_id = ?", ent);
        Long goodsId = (Long) info.get("id");
        // type_ids keeps only the chosen type and spec_num counts the two SKUs, while
        // view_type_ids also lists the ancestor root.
        assertThat(info).containsEntry("type_ids", String.valueOf(typeId)).containsEntry("spec_num", 2).containsEntry("create_by", "5");
        assertThat(Arrays.asList(((String) info.get("view_type_ids")).split(","))).containsExactlyInAnyOrder(root + "", typeId + "");
        // The lowest ladder price over every SKU: the minimum of 5, 4 and 6 is 4.
        assertThat((BigDecimal) info.get("ladder_min_price")).isEqualByComparingTo("4");
        assertThat(jdbc.queryForMap("select * from pf_goods_choice where goods_id = ? and enterprise_id = ?", goodsId, ent)).containsEntry("is_singlespec", 1).containsEntry("del_flag", 0);
        Map<String, Object> skuA = jdbc.queryForMap("select * from pf_goods_commodity_list where goods_id = ? and item_no = 'A1'", goodsId);
        // The descriptions are derived from A's two ladders and its one grade, which is shown by
        // the grade row's name.
        assertThat(skuA).containsEntry("status", "0").containsEntry("price_type", 1).containsEntry("spec_flag", 1)
                .containsEntry("ladder_price_desc", "[ ≥10￥5 ] [ ≥50￥4 ] ").containsEntry("grade_price_desc", "批发￥4.5");
        Long skuAId = (Long) skuA.get("id");
        // The SKU's main image is stored on the SKU row's image_id and not among pf_goods_img.
        assertThat(jdbc.queryForObject("select name from pf_image_info where id = ?", String.class, skuA.get("image_id"))).isEqualTo("sku.jpg");
        // Ladder rows are type 1 and named by quantity; grade rows are type 2 and named by grade
        // id. The specified price goes to a separate table.
        assertThat(jdbc.queryForList("select concat(type, ':', price_name) from pf_goods_commodity_price where commodity_id = ? order by id", String.class, skuAId))
                .containsExactly("1:10", "1:50", "2:" + gradeId);
        assertThat(jdbc.queryForMap("select * from pf_goods_customer_price where commodity_id = ?", skuAId)).containsEntry("customer_id", "77").containsEntry("goods_id", goodsId);
        // Goods images are type 0 with no SKU and keep covers 1 and 2; SKU detail images are type
        // 1 with their SKU id. There are four rows in all, the last being B's detail image.
        assertThat(jdbc.queryForList("select concat(type, ':', is_cover_img, ':', ifnull(sku_id, '-')) from pf_goods_img where goods_id = ? order by id", String.class, goodsId))
                .startsWith("0:1:-", "0:2:-", "1:2:" + skuAId).hasSize(4);
        // One pf_image_info row per image, typed by where it is used, in save order.
        assertThat(jdbc.queryForList("select type from pf_image_info where enterprise_id = ? order by id", String.class, ent))
                .containsExactly("pf_goods_img", "pf_goods_img_detail", "pf_goods_commodity_list", "pf_sku_img_detail", "pf_sku_img_detail");
        // 100 + 50 + 30 + 20 + 10 = 210, the sizes of all five images.
        assertThat(jdbc.queryForObject("select use_space from pf_enterprise where enterprise_id = ?", Long.class, entId)).isEqualTo(210L);
        // Saving consumes the temp attachments it turned into images.
        assertThat(jdbc.queryForObject("select count(*) from pf_temp_attachment where attachment_id in (?, ?, ?, ?)",
                Integer.class, a.getTempImgId(), a.getSkuDetailTempImgReqs().get(0).getId(), save.getGoodsTempImagReq().get(0).getId(), save.getGoodsTempImagReq().get(1).getId())).isZero();
        assertThat(jdbc.queryForList("select title from pf_log where enterprise_id = ?", String.class, ent)).containsExactly("商品-新增");

        // update: SKU B is dropped with its detail image, A gets a new ladder, C is added; old prices are rewritten
        Long choiceId = jdbc.queryForObject("select id from pf_goods_choice where goods_id = ? and enterprise_id = ?", Long.class, goodsId, ent);
        // Only A's id and image_id are resent, so A keeps its main image but loses its grade and
        // specified prices; its single ladder is now ≥5 at 7.
        GoodsCommodityListReq a2 = sku("A1", "5", "7");
        a2.setId(skuAId);
        a2.setImageId((Long) skuA.get("image_id"));
        GoodsInfoModifyReq modify = goods(new GoodsInfoModifyReq(), ent, typeId, a2, sku("C1", "1", "8"));
        modify.getGoodsInfoReq().setId(goodsId);
        // The existing choice row is identified by its id.
        modify.getGoodsChoiceReq().setId(choiceId);
        modify.setOperatorId(6);
        assertThat(provider.update(modify)).isEqualTo("OK");
        // B is gone and the new C1 follows A1.
        assertThat(jdbc.queryForList("select item_no from pf_goods_commodity_list where goods_id = ? order by id", String.class, goodsId)).containsExactly("A1", "C1");
        // Every old price row was replaced: only A's new ladder and C's ladder remain, with
        // round() dropping the decimals.
        assertThat(jdbc.queryForList("select concat(type, ':', price_name, ':', round(price)) from pf_goods_commodity_price where goods_id = ? order by id", String.class, goodsId))
                .containsExactly("1:5:7", "1:1:8");
        assertThat(count("pf_goods_customer_price", ent)).isZero();
        // B's detail image row was deleted. Goods main, goods description, A's main and A's detail
        // remain.
        assertThat(jdbc.queryForList("select name from pf_image_info where enterprise_id = ?", String.class, ent)).doesNotContain("b.jpg").hasSize(4);
        assertThat(count("pf_goods_img", ent)).isEqualTo(3);
        // 210 minus B's 10.
        assertThat(jdbc.queryForObject("select use_space from pf_enterprise where enterprise_id = ?", Long.class, entId)).isEqualTo(200L);
        assertThat(jdbc.queryForMap("select * from pf_goods_info where id = ?", goodsId)).containsEntry("update_by", "6");

        // a SKU still held in stock is neither dropped nor deletable with its goods
        Long skuCId = jdbc.queryForObject("select id from pf_goods_commodity_list where goods_id = ? and item_no = 'C1'", Long.class, goodsId);
        // C now holds 3 in stock.
        long stock = insert("insert into pf_goods_stock (enterprise_id, commodity_id, goods_id, fact_stock) values (?, ?, ?, 3)", ent, skuCId, goodsId);
        // Resending only A would drop C.
        GoodsInfoModifyReq dropC = goods(new GoodsInfoModifyReq(), ent, typeId, a2);
        dropC.getGoodsInfoReq().setId(goodsId);
        dropC.getGoodsChoiceReq().setId(choiceId);
        // The refused update leaves both SKUs and their two price rows as they were.
        assertThat(provider.update(dropC)).isEqualTo("存在正在使用的商品，无法删除现有商品");
        assertThat(count("pf_goods_commodity_price", ent)).isEqualTo(2);
        assertThat(jdbc.queryForList("select item_no from pf_goods_commodity_list where goods_id = ? order by id", String.class, goodsId)).containsExactly("A1", "C1");
        // The goods delete is refused while any SKU has stock.
        assertThat(provider.delete(goodsId, ent, "6")).isEqualTo("该商品正在被使用");
        jdbc.update("update pf_goods_stock set fact_stock = 0 where id = ?", stock);
        // With stock at 0, a nonzero sell_total_stock on C still blocks the delete.
        jdbc.update("update pf_goods_commodity_list set sell_total_stock = 2 where id = ?", skuCId);
        assertThat(provider.delete(goodsId, ent, "6")).isEqualTo("该商品正在被使用");

        jdbc.update("update pf_goods_commodity_list set sell_total_stock = 0 where id = ?", skuCId);
        // Once both are zero, the goods and every dependent row of the enterprise are removed.
        assertThat(provider.delete(goodsId, ent, "6")).isEqualTo("OK");
        for (String table : Arrays.asList("pf_goods_info", "pf_goods_commodity_list", "pf_goods_commodity_price", "pf_goods_img", "pf_image_info")) {
            assertThat(count(table, ent)).as(table).isZero();
        }
        // Deleting the images gave back all the space that was used.
        assertThat(jdbc.queryForObject("select use_space from pf_enterprise where enterprise_id = ?", Long.class, entId)).isZero();
        // Save, update and delete each wrote one log entry, and the refused update and deletes
        // wrote none.
        assertThat(jdbc.queryForList("select title from pf_log where enterprise_id = ? order by log_id", String.class, ent))
                .containsExactly("商品-新增", "商品-修改", "商品-删除");
    }
}
