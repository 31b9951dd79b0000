/*
 * Exposes goods unit create, update, delete and default selection as a Dubbo service backed by
 * IGoodsUnitService. Create and update set the pinyin initial and audit fields before saving.
 * Create returns nothing and delete always answers "OK", so their failures arrive as exceptions;
 * update reports a BusinessException's error-code message. Choosing the default unit passes the
 * service a lock key scoped to the enterprise.
 */
package com.lordavel.smdh.dubbo.provider.modules.goods.base;

import com.alibaba.dubbo.config.annotation.Service;
import com.lordavel.smdh.components.core.utils.PinyinUtil;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.dubbo.provider.api.goods.base.GoodsUnitProvider;
import com.lordavel.smdh.entity.goods.GoodsUnit;
import com.lordavel.smdh.entity.vo.goods.request.base.GoodsUnitReq;
import com.lordavel.smdh.modules.goods.service.IGoodsUnitService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;

@Service(interfaceClass = GoodsUnitProvider.class, timeout = 30000, retries = -1, version = "1.1")
public class GoodsUnitProviderAdapter implements GoodsUnitProvider {
    @Autowired
    private IGoodsUnitService goodsUnitService;

    @Override
    public void create(GoodsUnitReq req) {
        final GoodsUnit goodsUnit = new GoodsUnit(req);
        goodsUnit.setInitial(PinyinUtil.getPinyin(goodsUnit.getName()));
        // Concatenation records a null operator id as "null" rather than failing.
        goodsUnit.setCreateBy(req.getOperatorId() + "");
        goodsUnit.setCreateDate(new Date());
        // The update fields reuse the creation values, giving a new unit equal created and updated
        // stamps.
        goodsUnit.setUpdateBy(goodsUnit.getCreateBy());
        goodsUnit.setUpdateDate(goodsUnit.getCreateDate());
        goodsUnitService.save(goodsUnit);
    }

    @Override
    public String update(GoodsUnitReq req) {
        final GoodsUnit goodsUnit = new GoodsUnit(req);
        goodsUnit.setInitial(PinyinUtil.getPinyin(goodsUnit.getName()));
        goodsUnit.setUpdateBy(req.getOperatorId() + "");
        goodsUnit.setUpdateDate(new Date());
        try {
            goodsUnitService.updateById(goodsUnit);
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }

    @Override
    public String delete(Long id) {
        goodsUnitService.removeById(id);
        return "OK";
    }

    @Override
    public String setDefault(String enterpriseId, Long unitId) {
        // The key is per enterprise, e.g. enterpriseId "E1" gives "unit:default:E1"; a null id
        // gives "unit:default:null".
        final String lock = "unit:default:" + enterpriseId;
        try {
            goodsUnitService.setDefault(lock, enterpriseId, unitId);
            return "OK";
        } catch (Exception e) {
            return e.getMessage();
        }
    }
}
