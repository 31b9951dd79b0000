/*
 * Calls the goods brand, label, unit and spec Dubbo providers at version 1.1 and checks the rows
 * they leave in the pf_goods_* tables. Each test uses a fresh random enterprise id, so its rows
 * can be found by enterprise alone. req stamps that id and operator 5 onto a request. The services
 * are expected to derive pinyin initials, record the operator in create_by and update_by, and
 * remove rows on delete.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.dubbo.provider.api.goods.base.GoodsBrandProvider;
import com.lordavel.smdh.dubbo.provider.api.goods.base.GoodsLabelProvider;
import com.lordavel.smdh.dubbo.provider.api.goods.base.GoodsSpecProvider;
import com.lordavel.smdh.dubbo.provider.api.goods.base.GoodsUnitProvider;
import com.lordavel.smdh.entity.vo.goods.request.base.GoodsBrandReq;
import com.lordavel.smdh.entity.vo.goods.request.base.GoodsLabelReq;
import com.lordavel.smdh.entity.vo.goods.request.base.GoodsSpecReq;
import com.lordavel.smdh.entity.vo.goods.request.base.GoodsUnitReq;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

class GoodsBaseJobsTest extends ProviderTestSupport {

    /**
     * A random digit string, used as the enterprise id for every request and table query within
     * one test.
     */
    private static String enterprise() {
        return randomMobile("9");
    }

    private static <T extends com.lordavel.smdh.api.vo.core.CoreVo> T req(T req, String enterpriseId) {
        req.setEnterpriseId(enterpriseId);
        req.setOperatorId(5);
        return req;
    }

    /**
     * queryForMap fails unless exactly one row matches, so each table may hold only a single row
     * for the enterprise when this is called.
     */
    private Map<String, Object> row(String table, String enterpriseId) {
        return jdbc.queryForMap("select * from " + table + " where enterprise_id = ?", enterpriseId);
    }

    @Test
    void brandsLabelsAndUnitsAreCreatedUpdatedAndDeletedWithTheirPinyinInitial() {
        String ent = enterprise();
        GoodsBrandProvider brands = dubbo(GoodsBrandProvider.class, "1.1");
        GoodsBrandReq brand = req(new GoodsBrandReq(), ent);
        brand.setName("苹果");
        assertThat(brands.create(brand)).isEqualTo("OK");
        Map<String, Object> b = row("pf_goods_brand", ent);
        // 苹果 gives the initial PG, one letter per character, and the operator id is stored as text
        // in both create_by and update_by.
        assertThat(b).containsEntry("initial", "PG").containsEntry("create_by", "5").containsEntry("update_by", "5");
        brand.setId((Long) b.get("id"));
        brand.setName("香蕉");
        brand.setOperatorId(6);
        // The update recomputes the initial from the new name and writes the new operator to
        // update_by.
        assertThat(brands.update(brand)).isEqualTo("OK");
        assertThat(row("pf_goods_brand", ent)).containsEntry("name", "香蕉").containsEntry("initial", "XJ").containsEntry("update_by", "6");
        assertThat(brands.delete(brand.getId())).isEqualTo("OK");

        GoodsLabelProvider labels = dubbo(GoodsLabelProvider.class, "1.1");
        GoodsLabelReq label = req(new GoodsLabelReq(), ent);
        label.setName("热卖");
        labels.create(label);
        label.setId((Long) row("pf_goods_label", ent).get("id"));
        label.setName("新品");
        assertThat(labels.update(label)).isEqualTo("OK");
        assertThat(row("pf_goods_label", ent)).containsEntry("initial", "XP");
        assertThat(labels.delete(label.getId())).isEqualTo("OK");

        GoodsUnitProvider units = dubbo(GoodsUnitProvider.class, "1.1");
        GoodsUnitReq unit = req(new GoodsUnitReq(), ent);
        unit.setName("箱");
        // A null operator is written as the text "null" in create_by.
        unit.setOperatorId(null);
        units.create(unit);
        Map<String, Object> u = row("pf_goods_unit", ent);
        // A single-character name gives a one-letter initial.
        assertThat(u).containsEntry("initial", "X").containsEntry("create_by", "null");
        unit.setId((Long) u.get("id"));
        unit.setName("件");
        assertThat(units.update(unit)).isEqualTo("OK");
        assertThat(row("pf_goods_unit", ent)).containsEntry("initial", "J");
        assertThat(units.delete(unit.getId())).isEqualTo("OK");

        // All three deletes removed their rows, leaving none for this enterprise.
        for (String table : Arrays.asList("pf_goods_brand", "pf_goods_label", "pf_goods_unit")) {
            assertThat(jdbc.queryForObject("select count(*) from " + table + " where enterprise_id = ?", Integer.class, ent)).isZero();
        }
    }

    @Test
    void setDefaultLeavesExactlyOneDefaultUnitInTheEnterpriseOnly() {
        String ent = enterprise();
        String other = enterprise();
        // This enterprise starts with a as its default and b not, while the other enterprise's c
        // is a default that must stay so.
        jdbc.update("insert into pf_goods_unit (name, enterprise_id, is_default) values ('a', ?, 1), ('b', ?, 0), ('c', ?, 1)", ent, ent, other);
        List<Long> ids = jdbc.queryForList("select id from pf_goods_unit where enterprise_id = ? order by id", Long.class, ent);

        // Setting b moves this enterprise's default from a to b.
        assertThat(dubbo(GoodsUnitProvider.class, "1.1").setDefault(ent, ids.get(1))).isEqualTo("OK");

        assertThat(jdbc.queryForList("select id from pf_goods_unit where enterprise_id = ? and is_default = 1", Long.class, ent))
                .containsExactly(ids.get(1));
        // setDefault clears other defaults only inside the given enterprise.
        assertThat(jdbc.queryForObject("select is_default from pf_goods_unit where enterprise_id = ?", Integer.class, other)).isEqualTo(1);
    }

    @Test
    void specsAreSavedWithTheirValuesUpdatedAndDeleted() {
        String ent = enterprise();
        GoodsSpecProvider specs = dubbo(GoodsSpecProvider.class, "1.1");
        GoodsSpecReq spec = req(new GoodsSpecReq(), ent);
        spec.setName("颜色");
        // The values are built without an enterprise id, yet the saved rows carry the parent's.
        spec.setChild(Arrays.asList(value(null, "红"), value(null, "蓝"), value(null, "绿")));
        assertThat(specs.create(spec)).isEqualTo("OK");

        // The parent row has parent_id 0, and each value row points at the parent's id.
        Map<String, Object> parent = jdbc.queryForMap("select * from pf_goods_spec where enterprise_id = ? and parent_id = 0", ent);
        Long parentId = (Long) parent.get("id");
        assertThat(parent).containsEntry("name", "颜色").containsEntry("create_by", "5");
        List<Map<String, Object>> children = jdbc.queryForList("select * from pf_goods_spec where parent_id = ? order by id", parentId);
        assertThat(children).extracting(c -> c.get("name")).containsExactly("红", "蓝", "绿");
        assertThat(children).allSatisfy(c -> assertThat(c).containsEntry("enterprise_id", ent));

        spec.setId(parentId);
        spec.setName("顔色");
        // Values with an id are renamed in place, the one without an id is inserted, and 绿, left
        // out of the list, is deleted.
        spec.setChild(Arrays.asList(value((Long) children.get(0).get("id"), "大红"), value((Long) children.get(1).get("id"), "蓝"), value(null, "白")));
        assertThat(specs.update(spec)).isEqualTo("OK");
        assertThat(jdbc.queryForObject("select name from pf_goods_spec where id = ?", String.class, parentId)).isEqualTo("顔色");
        assertThat(jdbc.queryForList("select name from pf_goods_spec where parent_id = ? order by id", String.class, parentId))
                .containsExactly("大红", "蓝", "白");

        // deleteChild removes a single value and keeps the rest.
        assertThat(specs.deleteChild((Long) children.get(1).get("id"))).isEqualTo("OK");
        assertThat(jdbc.queryForList("select name from pf_goods_spec where parent_id = ? order by id", String.class, parentId))
                .containsExactly("大红", "白");
        // deleteParent removes the parent together with its remaining values, leaving no spec rows
        // for the enterprise.
        assertThat(specs.deleteParent(parentId)).isEqualTo("OK");
        assertThat(jdbc.queryForObject("select count(*) from pf_goods_spec where enterprise_id = ?", Integer.class, ent)).isZero();
    }

    /**
     * Builds a spec value from an id (null for a new value) and a name.
     */
    private static GoodsSpecReq value(Long id, String name) {
        GoodsSpecReq value = new GoodsSpecReq();
        value.setId(id);
        value.setName(name);
        return value;
    }
}
