/*
 * Replaces a second-level domain's image and saves the domain in one Spring transaction. The new
 * image is saved, the old one is fetched by id and deleted, the domain is pointed at the new image
 * and inserted or updated, and the temporary attachment is removed.
 */
package com.lordavel.smdh.modules.enterprise.preferences.service.mall.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.file.cloud.service.FileCloudService;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.enterprise.preferences.mall.SecondLevelDomain;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.modules.attachment.service.ITempAttachmentService;
import com.lordavel.smdh.modules.enterprise.preferences.mapper.mall.SecondLevelDomainMapper;
import com.lordavel.smdh.modules.enterprise.preferences.service.mall.ISecondLevelDomainService;
import com.lordavel.smdh.modules.image.service.IImageInfoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
("secondLevelDomainService")
public class SecondLevelDomainServiceImpl extends ServiceImpl<SecondLevelDomainMapper, SecondLevelDomain> implements ISecondLevelDomainService {


    @Autowired
    FileCloudService fileCloudService;
    @Autowired
    ITempAttachmentService tempAttachmentService;
    @Autowired
    IImageInfoService imageInfoService;

    /**
     * 更新二级域名：保存新图片，删除旧图片，保存域名并移除临时附件
     */
    @Override
    @Transactional(readOnly = false)
    public SecondLevelDomain updateSecondLevelDomain(SecondLevelDomain secondLevelDomain, ImageInfo imageInfo, TempAttachment tempAttachment,String oldImageId) {
        // Saving first gives imageInfo the id that the domain's image reference is built from
        // below.
        imageInfoService.save(imageInfo);

        ImageInfo oldImage=imageInfoService.getById(oldImageId);
        imageInfoService.deleteImageInfo(oldImage);

        // The image id is a string but is stored as a long, so it must be numeric: "1024" becomes
        // 1024L, while a non-numeric id throws NumberFormatException.
        secondLevelDomain.setImageId(Long.parseLong(imageInfo.getId()));
        saveOrUpdate(secondLevelDomain);

        // The attachment is deleted only after the image and domain are saved, so an earlier
        // failure leaves it in place.
        tempAttachmentService.removeById(tempAttachment.getAttachmentId());

        return secondLevelDomain;
    }
}
