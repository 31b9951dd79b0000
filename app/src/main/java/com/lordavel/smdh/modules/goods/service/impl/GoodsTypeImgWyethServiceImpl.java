/*
 * Uploads an image for a goods type inside a transaction. The file is first sent to cloud storage.
 * With a type id, the upload is stored as image info and the type's image id is pointed at it;
 * without one, it is kept as a temporary attachment. Either way the caller gets a TempAttachment
 * describing the upload.
 */
package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.lordavel.smdh.components.file.cloud.service.utils.ImageCompressUtil;
import com.lordavel.smdh.components.wyeth.file.FileCloudWyethService;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.goods.GoodsType;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.image.constants.ImageSize;
import com.lordavel.smdh.modules.attachment.service.ITempAttachmentService;
import com.lordavel.smdh.modules.goods.service.IGoodsTypeImgWyethService;
import com.lordavel.smdh.modules.goods.service.IGoodsTypeService;
import com.lordavel.smdh.modules.image.wyeth.service.IImageInfoWyethService;

import java.io.IOException;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

@Service("goodsTypeImgWyethService")
public class GoodsTypeImgWyethServiceImpl implements IGoodsTypeImgWyethService {
    @Autowired
    IGoodsTypeService goodsTypeService;
    @Autowired
    IImageInfoWyethService imageInfoWyethService;
    @Autowired
    ITempAttachmentService tempAttachmentService;
    @Autowired
    FileCloudWyethService fileCloudWyethService;

    @Override
    @Transactional
    public TempAttachment imageUpload(MultipartFile file, Long goodsTypeId, String userId) throws IOException {
        // Uploads with the goods-type image type index under the commodity module. An IOException
        // from this call propagates to the caller before any database write.
        ImageInfo img = fileCloudWyethService.upload(file, ImageSize.ImageType.GOODS_TYPE.getIndex(), "commodity");
        if (goodsTypeId != null) {
            // Copies the upload results into the attachment. saveImg later reads them back onto
            // img, and the display style is computed from the file itself.
            TempAttachment tempAttachment = new TempAttachment();
            tempAttachment.setIsCoverImg(img.getIsCoverImg());
            tempAttachment.setName(img.getName());
            tempAttachment.setSize(img.getSize());
            tempAttachment.setGarment(img.getGarment());
            tempAttachment.setAttachmentUrl(img.getUrl());
            tempAttachment.setOriginalUrl(img.getOriginalUrl());
            tempAttachment.setHighUrl(img.getHighUrl());
            tempAttachment.setImgStyle(ImageCompressUtil.getImageDisplayStyle(file));
            tempAttachment.setCreateBy(userId);


            // The operator and timestamp are shared by the create and update fields.
            img.setCreateBy(userId);
            img.setCreateDate(new Date());
            img.setUpdateBy(img.getCreateBy());
            img.setUpdateDate(img.getCreateDate());
            img.setDelFlag("0");
            //图片入库
            saveImg(img, "pf_goods_type", "commodity", tempAttachment);

            // A raw SQL set clause writes the new image id, and the blank GoodsType means no other
            // column is set. This relies on saveImg's createImageInfo call having filled img's id.
            UpdateWrapper<GoodsType> uw = new UpdateWrapper<GoodsType>();
            uw.setSql("image_id = " + img.getId()).lambda().eq(GoodsType::getId, goodsTypeId);
            goodsTypeService.update(new GoodsType(), uw);
            tempAttachment.setAttachmentId(Long.valueOf(img.getId()));
            return tempAttachment;
        }else {
            // Without a type id, no goods type is touched and the upload is handed to the temp
            // attachment service along with the file's display style.
            return tempAttachmentService.createTempAttachment(userId, ImageCompressUtil.getImageDisplayStyle(file), img);
        }
    }

    /**
     * 上传图片入库
     *
     * @param imageInfo
     * @param typeMarke
     * @param module
     * @param attachment
     */
    private void saveImg(ImageInfo imageInfo, String typeMarke, String module, TempAttachment attachment) {
        // The URLs, name, size and garment come from the attachment, which was itself filled from
        // img just before. The caller reads img's id after this store.
        imageInfo.setType(typeMarke);
        imageInfo.setUrl(attachment.getAttachmentUrl());
        imageInfo.setOriginalUrl(attachment.getOriginalUrl());
        imageInfo.setHighUrl(attachment.getHighUrl());
        imageInfo.setName(attachment.getName());
        imageInfo.setSize(attachment.getSize());
        imageInfo.setGarment(attachment.getGarment());
        imageInfo.setModule(module);

        imageInfoWyethService. createImageInfo(imageInfo);
    }

}
