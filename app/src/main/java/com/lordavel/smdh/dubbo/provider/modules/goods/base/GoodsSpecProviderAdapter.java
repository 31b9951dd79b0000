/*
 * Exposes goods specs as a Dubbo service where a parent spec travels with a list of child specs,
 * both mapped from the request and handed to IGoodsSpecService together. Create and update build
 * the parent and convert the request's children into GoodsSpec entities before a single service
 * call. Deletion is split: one method removes a single row by id, the other delegates parent
 * removal to the service. Each method returns "OK" or the error-code message of a caught
 * BusinessException.
 */
package com.lordavel.smdh.dubbo.provider.modules.goods.base;

import com.alibaba.dubbo.config.annotation.Service;
import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.core.utils.SmBeanUtils;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.dubbo.provider.api.goods.base.GoodsSpecProvider;
import com.lordavel.smdh.entity.goods.GoodsSpec;
import com.lordavel.smdh.entity.vo.goods.request.base.GoodsSpecReq;
import com.lordavel.smdh.modules.goods.service.IGoodsSpecService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

@Service(interfaceClass = GoodsSpecProvider.class, timeout = 30000, retries = -1, version = "1.1")
public class GoodsSpecProviderAdapter implements GoodsSpecProvider {
    @Autowired
    private IGoodsSpecService goodsSpecService;

    @Override
    public String create(GoodsSpecReq req) {
        // The try also covers entity construction and copying, so a BusinessException thrown there
        // is reported the same way as one from the service.
        try {
            final GoodsSpec goodsSpec = new GoodsSpec();
            SmBeanUtils.copyProperties(goodsSpec, req);
            // String concatenation turns a null operator id into "null" instead of throwing.
            goodsSpec.setCreateBy(req.getOperatorId() + "");
            goodsSpec.setCreateDate(new Date());
            goodsSpec.setUpdateBy(goodsSpec.getCreateBy());
            goodsSpec.setUpdateDate(goodsSpec.getCreateDate());
            // Children are converted separately and passed alongside the parent, so the service
            // decides how they relate.
            final List<GoodsSpec> list = SmBeanUtils.copyProperties(req.getChild(), GoodsSpec.class);
            goodsSpecService.saveGoodsSpec(goodsSpec, list);
            return "OK";
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
    }

    @Override
    public String update(GoodsSpecReq req) {
        try {
            final GoodsSpec goodsSpec = new GoodsSpec();
            SmBeanUtils.copyProperties(goodsSpec, req);
            goodsSpec.setUpdateBy(req.getOperatorId() + "");
            goodsSpec.setUpdateDate(new Date());
            final List<GoodsSpec> list = SmBeanUtils.copyProperties(req.getChild(), GoodsSpec.class);
            // The service receives the RedisLockUtil.prepareLock result for GOODS_SPEC keyed by
            // this spec's id, together with the parent and children.
            goodsSpecService.updateGoodsSpec(RedisLockUtil.prepareLock(LockEnum.GOODS_SPEC, req.getId() + ""), goodsSpec, list);
            return "OK";
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
    }

    @Override
    public String deleteChild(Long deleteId) {
        try {
            // Removes the single row with this id through the generic removeById.
            goodsSpecService.removeById(deleteId);
            return "OK";
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
    }

    @Override
    public String deleteParent(Long deleteId) {
        try {
            // Parent removal goes through deleteGoodsSpec instead of removeById.
            goodsSpecService.deleteGoodsSpec(deleteId);
            return "OK";
        } catch (BusinessException e) {
            return e.getErrorCode().getMessage();
        }
    }
}
