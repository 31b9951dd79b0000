/*
 * Attaches images to goods and removes them, each operation in one transaction. Deleting removes
 * the image-info record through the image service and, for a goods-image link, the link row as
 * well. Saving stamps audit fields on the image and then takes one of three paths, chosen by which
 * ids are given: link the image to a goods record; replace a commodity's image and copy the new
 * image id onto its dealer rows; or keep the image only as a temporary attachment. Each path
 * returns a TempAttachment, but its attachment id means something different in each path.
 */
package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.core.utils.SmBeanUtils;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.goods.GoodsImg;
import com.lordavel.smdh.entity.goods.wyeth.GoodsDealerWyeth;
import com.lordavel.smdh.entity.goods.wyeth.GoodsWyeth;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.modules.attachment.service.ITempAttachmentService;
import com.lordavel.smdh.modules.goods.mapper.GoodsImgWyethMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsDealerWyethService;
import com.lordavel.smdh.modules.goods.service.IGoodsImgWyethService;
import com.lordavel.smdh.modules.goods.service.IGoodsWyethService;
import com.lordavel.smdh.modules.image.wyeth.service.IImageInfoWyethService;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsImgWyethService")
public class GoodsImgWyethServiceImpl extends ServiceImpl<GoodsImgWyethMapper, GoodsImg> implements IGoodsImgWyethService {
    /**
     * Injected through the interface this class itself implements. The lookup and the link save go
     * through this field, while removeById is called on this instance directly.
     */
    @Autowired
    IGoodsImgWyethService goodsImgWyethService;
    @Autowired
    IImageInfoWyethService imageInfoWyethService;
    @Autowired
    IGoodsWyethService goodsWyethService;
    @Autowired
    IGoodsDealerWyethService goodsDealerWyethService;
    @Autowired
    ITempAttachmentService tempAttachmentService;

    /**
     * With type 1, id is a goods-image link id: the image it references is deleted first, then the
     * link row. With type 2, id is an image-info id and is deleted directly. Any other type, or an
     * id with no row, changes nothing.
     */
    @Override
    @Transactional
    public void deleteGoodsImageInfo(Long id, Integer type) {
        if(type == 1) {
            GoodsImg goodsImg = goodsImgWyethService.getById(id);
            if (goodsImg != null) {
                ImageInfo imageInfo = imageInfoWyethService.getById(goodsImg.getImageId());
                if(imageInfo != null) {
                    imageInfoWyethService.deleteImageInfo(imageInfo);
                }
                this.removeById(goodsImg.getId());
            }
        }else if(type == 2){
            ImageInfo imageInfo = imageInfoWyethService.getById(id);
            if(imageInfo != null) {
                imageInfoWyethService.deleteImageInfo(imageInfo);
            }
        }
    }

    @Override
    @Transactional
    public TempAttachment saveGoodsImageInfo(ImageInfo img, String imageDisplayStyle, String goodsId, String commodityId, String operator) {
        // The update fields are copied from the create fields just set, so creator and updater
        // share one operator and one timestamp.
        img.setCreateBy(operator);
        img.setCreateDate(new Date());
        img.setUpdateBy(img.getCreateBy());
        img.setUpdateDate(img.getCreateDate());
        img.setDelFlag("0");
        // All three paths start from this attachment with the image's URLs, but the last path
        // discards it for the one built by the temp attachment service.
        TempAttachment tempAttachment = new TempAttachment();
        tempAttachment.setAttachmentUrl(img.getUrl());
        tempAttachment.setOriginalUrl(img.getOriginalUrl());
        // A non-empty commodity id always wins, even when a goods id is also given. For example,
        // goodsId "5" with commodityId "" takes this branch, while goodsId "5" with commodityId
        // "9" takes the next one.
        if (StringUtils.isNotEmpty(goodsId) && StringUtils.isEmpty(commodityId)) {
            if(img.getIsCoverImg() == 2){
                img.setType("pf_goods_img_detail");
            }else {
                img.setType("pf_goods_img");
            }
            img.setModule("commodity");
            // createImageInfo returns the id as a string. If Long.valueOf cannot parse it, or
            // cannot parse goodsId, a NumberFormatException is thrown and the transaction rolls
            // back.
            String imageId = imageInfoWyethService.createImageInfo(img);
            GoodsImg goodsImg = new GoodsImg();
            goodsImg.setCreateBy(operator);
            goodsImg.setCreateDate(new Date());
            goodsImg.setGoodsId(Long.valueOf(goodsId));
            goodsImg.setIsCoverImg(img.getIsCoverImg());
            goodsImg.setImageId(Long.valueOf(imageId));
            goodsImgWyethService.save(goodsImg);
            // In this path the returned attachment id is the link row's id after save, not the
            // image id.
            tempAttachment.setAttachmentId(goodsImg.getId());
        }else if(StringUtils.isNotEmpty(commodityId)){
            img.setType("pf_goods_commodity_list");
            img.setModule("commodity");
            QueryWrapper<GoodsWyeth> goodsCommodityListQw = new QueryWrapper<>();
            goodsCommodityListQw.lambda().eq(GoodsWyeth::getId, commodityId);
            // A missing commodity aborts with GOODS_NOT_EXIST before any image is created or
            // deleted.
            GoodsWyeth oldGoodsWyeth = goodsWyethService.getOne(goodsCommodityListQw);
            if (oldGoodsWyeth == null) {
                throw new BusinessException(ErrorCode.GOODS_NOT_EXIST);
            }
            // The old image is deleted before the new one is created, so the commodity is left
            // pointing at only the new image.
            if (oldGoodsWyeth.getImageId()!=null){
                ImageInfo deleteImage = imageInfoWyethService.getById(oldGoodsWyeth.getImageId());
                if (deleteImage != null) {
                    imageInfoWyethService.deleteImageInfo(deleteImage);
                }
            }
            String imageId = imageInfoWyethService.createImageInfo(img);
            // This fresh entity holds only the id, the image id and the update audit values, so
            // updateById writes only those non-null columns.
            GoodsWyeth goodsWyeth = new GoodsWyeth();
            goodsWyeth.setImageId(Long.valueOf(imageId));
            goodsWyeth.setId(Long.valueOf(commodityId));
            goodsWyeth.setUpdateBy(operator);
            goodsWyeth.setUpdateDate(new Date());
            goodsWyethService.updateById(goodsWyeth);

            // Copies the new image id and update audit values onto every dealer row whose goods id
            // equals this commodity id. "id" is named in the copy call so the commodity's id is
            // not carried onto the dealer rows.
            GoodsDealerWyeth gg = SmBeanUtils.copyProperties(
                    new GoodsDealerWyeth(), goodsWyeth, new String[]{"id"});

            goodsDealerWyethService.update(gg, new QueryWrapper<GoodsDealerWyeth>().lambda()
                    .eq(GoodsDealerWyeth::getGoodsWyethId, goodsWyeth.getId()));

            // Here the attachment id is the new image id, unlike the link-row id of the first
            // path.
            tempAttachment.setAttachmentId(Long.valueOf(imageId));
        }else{
            // With neither id given, nothing is stored against goods, and the temp attachment
            // service builds and returns its own attachment.
            tempAttachment = tempAttachmentService.createTempAttachment(operator, imageDisplayStyle, img);
        }
        return tempAttachment;
    }

    /**
     * Passes goodsImg to the mapper as the filter for its list query.
     */
    @Override
    public List<GoodsImg> list(GoodsImg goodsImg) {
        return baseMapper.list(goodsImg);
    }
}
