/*
 * Stores images in cloud storage, tracking them first as temporary attachments and later as
 * permanent image records. upload sends the file to FileCloudService and wraps the result in a
 * temporary attachment for the user. update, run afterwards with that attachment's id, copies it
 * into a new ImageInfo, deletes the temporary row and removes the image it replaces.
 */
package com.lordavel.smdh.modules.image.upload.service.impl;

import com.lordavel.smdh.components.exception.SystemException;
import com.lordavel.smdh.components.file.cloud.service.FileCloudService;
import com.lordavel.smdh.components.file.cloud.service.utils.ImageCompressUtil;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.modules.attachment.service.ITempAttachmentService;
import com.lordavel.smdh.modules.image.service.IImageInfoService;
import com.lordavel.smdh.modules.image.upload.service.IImageUploadService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * 图片上传Service
 */
@Service("imageUploadService")
public class ImageUploadServiceImpl implements IImageUploadService {

    @Autowired
    FileCloudService fileCloudService;
    @Autowired
    ITempAttachmentService tempAttachmentService;
    @Autowired
    IImageInfoService imageInfoService;

    /**
     * 上传到云存储
     **/
    @Override
    public TempAttachment upload(MultipartFile logoImage, Integer imageType, String model, String enterpriseId, Integer userId ) {

        // Any failure, including a null enterpriseId or userId reaching toString, is rethrown as
        // SystemException.
        try {
            //图片上传到云存储
            ImageInfo imageInfo = fileCloudService.upload(logoImage, enterpriseId.toString(), imageType, model);
            //创建临时附件
            return tempAttachmentService.createTempAttachment(userId.toString(), ImageCompressUtil.getImageDisplayStyle(logoImage), imageInfo);
        } catch (Exception e) {
           throw new SystemException(e);
        }
    }

    /**
     * 将从临时表中取的数据存到正式表中
     */
    @Override
    @Transactional
    public String update(String enterpriseId, String attachmentId, String imageId) {
        //根据id查询临时表
        TempAttachment tempAttachment = tempAttachmentService.getById(attachmentId);
        //将相关属性转到正式表中
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setDelFlag("0");
        imageInfo.setEnterpriseId(enterpriseId);
        // An attachmentId with no temporary row leaves tempAttachment null, so this throws before
        // anything is written.
        imageInfo.setCreateBy(tempAttachment.getCreateBy());
        imageInfo.setCreateDate(new Date());
        imageInfo.setGarment(tempAttachment.getGarment());
        imageInfo.setSize(tempAttachment.getSize());
        imageInfo.setName(tempAttachment.getName());
        imageInfo.setUrl(tempAttachment.getAttachmentUrl());
        imageInfo.setOriginalUrl(tempAttachment.getOriginalUrl());
        //新增正式表，成功后删除临时附件
        if(imageInfoService.createImageInfo(imageInfo)!=null){
            // The temporary row is removed only when createImageInfo returns non-null; the old
            // image below is deleted either way.
            tempAttachmentService.removeById(attachmentId);
        }
        // The old image is looked up only after the new record exists; an imageId with no record
        // skips deletion, and @Transactional rolls back every step if one throws.
        ImageInfo oldImageInfo = imageInfoService.getById(imageId);
        if(oldImageInfo!=null){
            imageInfoService.deleteImageInfo(oldImageInfo);
        }
        // The id is never set here, so this relies on createImageInfo filling it into the same
        // object.
        return imageInfo.getId();
    }
}
