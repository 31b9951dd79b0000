package com.lordavel.smdh.dubbo.provider.modules.goods.base;

import com.alibaba.dubbo.config.annotation.Service;
import com.lordavel.smdh.components.core.utils.SmBeanUtils;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.dubbo.provider.api.goods.base.GoodsTypeProvider;
import com.lordavel.smdh.entity.goods.GoodsInfo;
import com.lordavel.smdh.entity.goods.GoodsType;
import com.lordavel.smdh.entity.vo.goods.request.base.GoodsTypeInfoReq;
import com.lordavel.smdh.modules.goods.service.IGoodsInfoService;
import com.lordavel.smdh.modules.goods.service.IGoodsTypeService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 商品分类表 服务类
 * </p>
 */
@Service(interfaceClass = GoodsTypeProvider.class, timeout = 30000, retries = -1, version = "1.1")
public class GoodsTypeProviderAdapter implements GoodsTypeProvider {
    @Autowired
    IGoodsTypeService goodsTypeService;

    @Autowired
    IGoodsInfoService goodsInfoService;

    @Override
    public String create(GoodsTypeInfoReq goodsTypeInfoReq) {
        try {
            // copyProperties returns the target object here.
            final GoodsType goodsType = SmBeanUtils.copyProperties(new GoodsType(), goodsTypeInfoReq);
            goodsType.setCreateBy(goodsTypeInfoReq.getOperatorId().toString());
            goodsType.setCreateDate(new Date());
            goodsType.setUpdateBy(goodsType.getCreateBy());
            goodsType.setUpdateDate(goodsType.getCreateDate());
            // Sort falls back to 500 when the request leaves it null.
            goodsType.setSort(goodsTypeInfoReq.getSort() == null ? 500 : goodsTypeInfoReq.getSort());
            // If getById yields null, the next line throws, and the catch returns that exception's
            // message.
            final GoodsType parent = goodsTypeService.getById(goodsTypeInfoReq.getParentId());
            // parentIds is a comma-terminated ancestor path: a parent 5 whose path is "0" gives
            // "5,", and a parent 7 whose path is "5," gives "5,7,".
            if (parent.getParentIds().equals("0"))
                goodsType.setParentIds(parent.getId() + ",");
            else
                goodsType.setParentIds(parent.getParentIds() + parent.getId() + ",");
            // Only requests without an id are saved; if an id is present, "OK" is returned without
            // writing anything.
            if (goodsTypeInfoReq.getId() == null) {
                goodsTypeService.save(goodsType);
            }
            return "OK";
        } catch (Exception e) {
            return e.getMessage() != null ? e.getMessage() : e.toString();
        }
    }

    @Override
    public String update(GoodsTypeInfoReq goodsTypeInfoReq) {
        try {
            final GoodsType goodsType = SmBeanUtils.copyProperties(new GoodsType(), goodsTypeInfoReq);
            goodsType.setUpdateBy(goodsTypeInfoReq.getOperatorId().toString());
            goodsType.setUpdateDate(new Date());
            // If the id is null, nothing is updated, yet "OK" is still returned.
            if (goodsTypeInfoReq.getId() != null) {
                goodsTypeService.updateById(goodsType);
            }
            return "OK";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Override
    public String delete(Long deleteId, String enterpriseId) {
        try {
            // A null id deletes nothing and returns "OK".
            if (deleteId != null) {
                GoodsInfo goodsInfo = new GoodsInfo();
                goodsInfo.setEnterpriseId(enterpriseId);
                // Goods in the same enterprise are counted against this type id; any match refuses
                // the delete with GOODS_TYPE_IS_USE, returned as text.
                goodsInfo.setTypeIds(deleteId.toString());
                Integer count = goodsInfoService.getCount(goodsInfo);
                if (count > 0) {
                    throw new BusinessException(ErrorCode.GOODS_TYPE_IS_USE);
                }
                final GoodsType goodsType = goodsTypeService.getById(deleteId);
                // The whole loaded entity is passed to delete, not just its id.
                goodsTypeService.delete(goodsType);
            }
            return "OK";
        } catch (Exception e) {
            return e.getMessage();
        }
    }
}
