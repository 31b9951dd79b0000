package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.goods.GoodsImg;
import com.lordavel.smdh.entity.image.ImageInfo;

import java.util.List;

/**
 * saveGoodsImageInfo takes folder and mark as well as the three documented arguments, so callers
 * must pass all five.
 */
public interface IGoodsImgWyethService extends IService<GoodsImg> {

    /**
     * @desc 删除商品图片信息
     * @param goodsId
     * @param type
     */
    void deleteGoodsImageInfo(Long goodsId,Integer type);

    /**
     * @desc 保存商品图片信息
     * @param image
     * @param fileName
     * @param filePath
     * @return
     */
    TempAttachment saveGoodsImageInfo(ImageInfo image, String fileName, String filePath, String folder, String mark);

    /**
     * Same name and argument as the mapper's list(GoodsImg). The result is a plain List, not a
     * page.
     */
    List<GoodsImg> list(GoodsImg goodsImg);
}
