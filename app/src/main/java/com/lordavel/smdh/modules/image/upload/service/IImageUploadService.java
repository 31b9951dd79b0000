/*
 * Declares two steps: upload an image into a temporary attachment, then promote that attachment to
 * a permanent image record.
 */
package com.lordavel.smdh.modules.image.upload.service;

import com.lordavel.smdh.entity.attachment.TempAttachment;

import org.springframework.web.multipart.MultipartFile;

/**
 * 图片上传Service
 */
public interface IImageUploadService {


    /**
     * 图片上传并创建临时附件
     */
    TempAttachment upload(MultipartFile logoImage, Integer imageType, String model, String enterpriseId, Integer userId );
    /**
     * Returns the new image's id; imageId names the image it replaces.
     */
    String update(String enterpriseId, String attachmentId, String imageId);

}
