/*
 * Removes goods images. Given a goods-image row id, it deletes the linked ImageInfo through
 * IImageInfoService and then the row; given an ImageInfo id, it deletes only that image. Both
 * paths run in one transaction.
 */
package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.modules.image.service.IImageInfoService;

import org.springframework.beans.factory.annotation.Autowired;
import com.lordavel.smdh.entity.goods.GoodsImg;
import com.lordavel.smdh.modules.goods.mapper.GoodsImgMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsImgService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 商品图片 服务实现类
 */
@Service("goodsImgService")
public class GoodsImgServiceImpl extends ServiceImpl<GoodsImgMapper, GoodsImg> implements IGoodsImgService {
    @Autowired
    IImageInfoService imageInfoService;

    @Override
    @Transactional
    public void deleteGoodsImageInfo(Long id, Integer type) {
        // type must not be null, since comparing the Integer with 1 unboxes it; values other than
        // 1 and 2 do nothing.
        if (type == 1) {
            GoodsImg goodsImg = getById(id);
            if (goodsImg != null) {
                ImageInfo imageInfo = imageInfoService.getById(goodsImg.getImageId());
                if (imageInfo != null) {
                    imageInfoService.deleteImageInfo(imageInfo);
                }
                // The row is removed even when its ImageInfo no longer exists, so the link row
                // does not outlive its image.
                this.removeById(goodsImg.getId());
            }
        } else if (type == 2) {
            ImageInfo imageInfo = imageInfoService.getById(id);
            if (imageInfo != null) {
                imageInfoService.deleteImageInfo(imageInfo);
            }
        }
    }
}
