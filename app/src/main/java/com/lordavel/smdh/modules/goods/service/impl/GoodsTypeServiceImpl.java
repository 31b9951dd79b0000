/*
 * Deletes a goods category together with every row the mapper's totalElementList returns for its
 * id. Each deleted row's image is removed through IImageInfoService first, and everything runs in
 * one transaction.
 */
package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.modules.image.service.IImageInfoService;

import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import com.lordavel.smdh.entity.goods.GoodsType;
import com.lordavel.smdh.modules.goods.mapper.GoodsTypeMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsTypeService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 商品分类 服务实现类
 */
@Service("goodsTypeService")
public class GoodsTypeServiceImpl extends ServiceImpl<GoodsTypeMapper, GoodsType> implements IGoodsTypeService {
    @Autowired
    IImageInfoService imageInfoService;

    @Override
    @Transactional
    public void delete(GoodsType goodsType) {
        List<GoodsType> goodsTypeList = baseMapper.totalElementList(goodsType.getId());
        // flag stays true only if the list lacks the requested category, which is then deleted
        // after the loop so it is neither removed twice nor missed.
        boolean flag = true;
        for (GoodsType item : goodsTypeList) {
            if (Objects.equals(item.getId(), goodsType.getId())) {
                flag = false;
            }
            deleteExc(item);
        }
        if (flag) {
            deleteExc(goodsType);
        }
    }

    private void deleteExc(GoodsType goodsType) {
        // An imageId of null or 0 means there is no image to delete.
        if (goodsType.getImageId() != null && goodsType.getImageId() != 0) {
            ImageInfo imageInfo = imageInfoService.getById(goodsType.getImageId());
            if (imageInfo != null) {
                imageInfoService.deleteImageInfo(imageInfo);
            }
        }
        // deleteById with the entity removes the row by that entity's id.
        this.baseMapper.deleteById(goodsType);
    }
}
