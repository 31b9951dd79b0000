/*
 * Exposes goods label create, update and delete as a Dubbo service delegating to
 * IGoodsLabelService, with uneven error handling. Create returns nothing and delete always answers
 * "OK", so their failures surface only as exceptions. Update turns any exception into its message.
 */
package com.lordavel.smdh.dubbo.provider.modules.goods.base;

import com.alibaba.dubbo.config.annotation.Service;
import com.lordavel.smdh.components.core.utils.PinyinUtil;
import com.lordavel.smdh.dubbo.provider.api.goods.base.GoodsLabelProvider;
import com.lordavel.smdh.entity.goods.GoodsLabel;
import com.lordavel.smdh.entity.vo.goods.request.base.GoodsLabelReq;
import com.lordavel.smdh.modules.goods.service.IGoodsLabelService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;

@Service(interfaceClass = GoodsLabelProvider.class, timeout = 30000, retries = -1, version = "1.1")
public class GoodsLabelProviderAdapter implements GoodsLabelProvider {
    @Autowired
    private IGoodsLabelService goodsLabelService;

    @Override
    public void create(GoodsLabelReq req) {
        final GoodsLabel goodsLabel = new GoodsLabel(req);
        goodsLabel.setCreateBy(req.getOperatorId().toString());
        goodsLabel.setCreateDate(new Date());
        goodsLabel.setUpdateBy(goodsLabel.getCreateBy());
        goodsLabel.setUpdateDate(goodsLabel.getCreateDate());
        // The initial comes from the request name rather than the entity built from it.
        goodsLabel.setInitial(PinyinUtil.getPinyin(req.getName()));
        goodsLabelService.save(goodsLabel);
    }

    @Override
    public String update(GoodsLabelReq req) {
        final GoodsLabel goodsLabel = new GoodsLabel(req);
        goodsLabel.setUpdateBy(req.getOperatorId().toString());
        goodsLabel.setUpdateDate(new Date());
        goodsLabel.setInitial(PinyinUtil.getPinyin(req.getName()));
        try {
            goodsLabelService.updateById(goodsLabel);
            return "OK";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Override
    public String delete(Long id) {
        // No catch here, so a failure propagates instead of producing a message.
        goodsLabelService.removeById(id);
        return "OK";
    }
}
