/*
 * Manages an enterprise's customer-service entries, each linked to one image record: paged keyword
 * search, create, update with image replacement, and delete with image cleanup. saveImage builds
 * an unsaved ImageInfo from a temporary attachment. Create and update persist that image first, so
 * its id can be stored on the entry, and remove the temporary attachment last. Each write method
 * runs in one transaction.
 */
package com.lordavel.smdh.modules.enterprise.preferences.service.mall.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.components.file.cloud.service.FileCloudService;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.enterprise.preferences.mall.CustomerServicePreferences;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.modules.attachment.service.ITempAttachmentService;
import com.lordavel.smdh.modules.enterprise.preferences.mapper.mall.CustomerServicePreferencesMapper;
import com.lordavel.smdh.modules.enterprise.preferences.service.mall.ICustomerServicePreferencesService;
import com.lordavel.smdh.modules.image.service.IImageInfoService;

import java.util.Date;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 客服列表设置 api
 *
 */
@Service("customerServicePreferencesService")
public class CustomerServicePreferencesServiceImpl extends ServiceImpl<CustomerServicePreferencesMapper, CustomerServicePreferences> implements ICustomerServicePreferencesService {

    @Autowired
    FileCloudService fileCloudService;

    @Autowired
    ITempAttachmentService tempAttachmentService;

    @Autowired
    IImageInfoService imageInfoService;

    @Override
    public IPage<CustomerServicePreferences> customerServiceList(IPage<CustomerServicePreferences> page, CustomerServicePreferences customerServicePreferences, Map<String, Object> params) {
        QueryWrapper<CustomerServicePreferences> qw = new QueryWrapper();
        // Every page is limited to the entry's enterprise id.
        qw.lambda().eq(CustomerServicePreferences::getEnterpriseId, customerServicePreferences.getEnterpriseId());
        if (null != params && params.size() > 0) {
            // Any non-empty params map turns on the keyword filter using the "wd" value. The OR
            // terms sit inside and(...), so a match on name, number, type or remarks never escapes
            // the enterprise filter.
            qw.lambda().and(i -> i.like(CustomerServicePreferences::getName, params.get("wd")).or()
                    .like(CustomerServicePreferences::getNumber, params.get("wd")).or()
                    .like(CustomerServicePreferences::getType, params.get("wd")).or()
                    .like(CustomerServicePreferences::getRemarks, params.get("wd")));
        }
        return page(page,qw);
    }

    @Override
    @Transactional(readOnly = false)
    public Integer createCustomerService(CustomerServicePreferences service, ImageInfo imageInfo, TempAttachment tempAttachment) {
        // Create date and creator are set here, overriding what the caller put on the image.
        imageInfo.setCreateDate(new Date());
        imageInfo.setCreateBy(service.getCreateBy());
        imageInfoService.save(imageInfo);
        // The image id is a String and is parsed to Long. A non-numeric id throws
        // NumberFormatException, which rolls back the saved image.
        service.setImageId(Long.parseLong(imageInfo.getId()));
        save(service);
        // The attachment is removed only after both rows are saved, so an earlier failure leaves
        // it in place.
        tempAttachmentService.removeById(tempAttachment.getAttachmentId());
        return service.getId();
    }

    @Override
    @Transactional(readOnly = false)
    public CustomerServicePreferences updateCustomerService(CustomerServicePreferences service, ImageInfo imageInfo, TempAttachment tempAttachment,String oldImageId) {
        // The new image is saved before the old one is deleted, so the entry can point at the new
        // id.
        imageInfoService.save(imageInfo);
        ImageInfo oldImage = imageInfoService.getById(oldImageId);
        imageInfoService.deleteImageInfo(oldImage);
        service.setImageId(Long.parseLong(imageInfo.getId()));
        // saveOrUpdate inserts when the entry has no id and otherwise updates the existing row.
        saveOrUpdate(service);
        tempAttachmentService.removeById(tempAttachment.getAttachmentId());
        return service;
    }

    @Override
    @Transactional(readOnly = false)
    public void delCustomerService(CustomerServicePreferences customerServicePreferences) {
        // The entry row goes first; its image is looked up and deleted only when imageId is set.
        removeById(customerServicePreferences.getId());
        if (null != customerServicePreferences.getImageId()) {
            ImageInfo imageInfo = imageInfoService.getById(customerServicePreferences.getImageId());
            imageInfoService.deleteImageInfo(imageInfo);
        }
    }

    @Override
    public ImageInfo saveImage(TempAttachment tempAttachment, String imageType, String model, ErpPrincipal erpPrincipal) {
        // Builds the record without saving it: delFlag "0", not a cover image, owner and
        // enterprise taken from the principal, and size, name, URLs and garment copied from the
        // attachment.
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setCreateBy(erpPrincipal.getId().toString());
        imageInfo.setCreateDate(new Date());
        imageInfo.setDelFlag("0");
        imageInfo.setEnterpriseId(erpPrincipal.getEnterpriseId());
        imageInfo.setIsCoverImg(0);
        imageInfo.setModule(model);
        imageInfo.setSize(tempAttachment.getSize());
        imageInfo.setType(imageType);
        imageInfo.setName(tempAttachment.getName());
        imageInfo.setGarment(tempAttachment.getGarment());
        imageInfo.setUrl(tempAttachment.getAttachmentUrl());
        imageInfo.setOriginalUrl(tempAttachment.getOriginalUrl());
        return imageInfo;
    }
}
