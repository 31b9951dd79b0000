/*
 * Exposes create, update and delete of goods brands as a Dubbo service, each call passing a
 * GoodsBrand built from the request to IGoodsBrandService. Every method returns "OK" on success,
 * or the error-code message of a BusinessException thrown while saving, updating or removing;
 * other exceptions reach the caller. Create and update set the pinyin initial and the audit fields
 * before the service call.
 */
package com.lordavel.smdh.dubbo.provider.modules.goods.base;

import com.alibaba.dubbo.config.annotation.Service;
import com.lordavel.smdh.components.core.utils.PinyinUtil;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.dubbo.provider.api.goods.base.GoodsBrandProvider;
import com.lordavel.smdh.entity.goods.GoodsBrand;
import com.lordavel.smdh.entity.vo.goods.request.base.GoodsBrandReq;
import com.lordavel.smdh.modules.goods.service.IGoodsBrandService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 商品品牌表 服务类
 * </p>
 */
@Service(interfaceClass = GoodsBrandProvider.class, timeout = 30000, retries = -1, version = "1.1")
public class GoodsBrandProviderAdapter implements GoodsBrandProvider {
    @Autowired
    private IGoodsBrandService goodsBrandService;

    @Override
    public String create(GoodsBrandReq req) {
        final GoodsBrand goodsBrand = new GoodsBrand(req);
        // The initial is recomputed from the name on every save, so it follows a renamed brand.
        goodsBrand.setInitial(PinyinUtil.getPinyin(goodsBrand.getName()));
        goodsBrand.setCreateDate(new Date());
        // A null operator id throws here, outside the try, so the caller gets an exception rather
        // than a message string.
        goodsBrand.setCreateBy(req.getOperatorId().toString());
        // The update fields reuse the creation values, so a new row starts with identical created
        // and updated stamps.
        goodsBrand.setUpdateBy(goodsBrand.getCreateBy());
        goodsBrand.setUpdateDate(goodsBrand.getCreateDate());
        try {
            goodsBrandService.save(goodsBrand);
        } catch (BusinessException e) {
            // Only BusinessException becomes a return value; the caller must compare the result
            // against "OK" to detect failure.
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }

    @Override
    public String update(GoodsBrandReq req) {
        final GoodsBrand goodsBrand = new GoodsBrand(req);
        goodsBrand.setInitial(PinyinUtil.getPinyin(goodsBrand.getName()));
        goodsBrand.setUpdateDate(new Date());
        goodsBrand.setUpdateBy(req.getOperatorId().toString());
        try {
            goodsBrandService.updateById(goodsBrand);
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }

    @Override
    public String delete(Long deleteId) {
        try {
            goodsBrandService.removeById(deleteId);
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
        return "OK";
    }
}
