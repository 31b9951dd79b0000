/*
 * Turns an uploaded image into a temporary attachment, and later builds an image record from that
 * attachment. uploadLogoImage sends the file to cloud storage under the caller's enterprise. It
 * wraps the stored result as a temporary attachment created by the caller and returns the
 * attachment id as text. saveImage looks the attachment up again by id and copies its size, name,
 * garment and URLs into a new ImageInfo stamped with the caller. It then sets type and module and
 * returns the record without writing it.
 */
package com.lordavel.smdh.modules.enterprise.preferences.service.file.impl;

import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.components.exception.SystemException;
import com.lordavel.smdh.components.file.cloud.service.FileCloudService;
import com.lordavel.smdh.components.file.cloud.service.utils.ImageCompressUtil;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.modules.attachment.service.ITempAttachmentService;
import com.lordavel.smdh.modules.enterprise.preferences.service.file.IFilePreferencesService;
import com.lordavel.smdh.modules.image.service.IImageInfoService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class FilePreferencesService implements IFilePreferencesService {

    @Autowired
    FileCloudService fileCloudService;

    @Autowired
    ITempAttachmentService tempAttachmentService;

    @Autowired
    IImageInfoService imageInfoService;

    @Override
    public String uploadLogoImage(MultipartFile logoImage, Integer imageType, String model, ErpPrincipal erpPrincipal) {
        TempAttachment tempAttachment = new TempAttachment();
        try {
            ImageInfo imageInfo = fileCloudService.upload(logoImage, erpPrincipal.getEnterpriseId(), imageType, model);
            tempAttachment = tempAttachmentService.createTempAttachment(erpPrincipal.getId().toString(), ImageCompressUtil.getImageDisplayStyle(logoImage), imageInfo);
        } catch (Exception e) {
            // Any failure in upload or attachment creation, checked or not, is rethrown wrapped in
            // SystemException, which needs no throws clause here.
            throw new SystemException(e);
        }
        // Reached only after both calls succeed, so this is the created attachment rather than the
        // blank one made above.
        return tempAttachment.getAttachmentId().toString();
    }

    @Override
    public ImageInfo saveImage(TempAttachment tempAttachment, String imageType, String model, ErpPrincipal erpPrincipal) {
        // Only the attachment's id is used: the overload re-reads the attachment from storage
        // instead of using the passed object's other fields.
        ImageInfo imageInfo = saveImage(tempAttachment.getAttachmentId(), erpPrincipal);
        imageInfo.setType(imageType);
        imageInfo.setModule(model);
        return imageInfo;
    }

    public ImageInfo saveImage(Long tempAttachmentId, ErpPrincipal erpPrincipal) {
        TempAttachment tempAttachment = tempAttachmentService.getById(tempAttachmentId);
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setCreateBy(erpPrincipal.getId().toString());
        imageInfo.setCreateDate(new Date());
        imageInfo.setDelFlag("0");
        imageInfo.setEnterpriseId(erpPrincipal.getEnterpriseId());
        imageInfo.setIsCoverImg(0);
        imageInfo.setSize(tempAttachment.getSize());
        imageInfo.setName(tempAttachment.getName());
        imageInfo.setGarment(tempAttachment.getGarment());
        imageInfo.setUrl(tempAttachment.getAttachmentUrl());
        imageInfo.setOriginalUrl(tempAttachment.getOriginalUrl());
        return imageInfo;
    }
}
