/*
 * Reads and writes the per-enterprise sections of a SystemSetting row. Every read goes through the
 * private info helper. It checks Redis under SYSTEM_SETTING and the enterprise id first. On a miss
 * it asks SystemSettingSync to rebuild the row from the older tables, then caches the result. Each
 * getter then returns one section, or null. Each save serializes one section to JSON and updates
 * only that column of the row whose enterprise id matches the setting. The save methods change
 * only the database row and leave the Redis entry that info reads as it is.
 */
package com.lordavel.smdh.modules.setting.system.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.redis.wrapper.FastJsonRedisTemplateWrapper;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.setting.base.SystemSetting;
import com.lordavel.smdh.entity.setting.bottom.BottomElement;
import com.lordavel.smdh.entity.setting.bottom.BottomSetting;
import com.lordavel.smdh.entity.setting.sys.BillSetting;
import com.lordavel.smdh.entity.setting.sys.CompanySetting;
import com.lordavel.smdh.entity.setting.sys.CustomerSetting;
import com.lordavel.smdh.entity.setting.sys.GoodsSetting;
import com.lordavel.smdh.entity.setting.sys.InvoiceSetting;
import com.lordavel.smdh.modules.image.service.IImageInfoService;
import com.lordavel.smdh.modules.image.upload.service.IImageUploadService;
import com.lordavel.smdh.modules.setting.system.mapper.SystemSettingMapper;
import com.lordavel.smdh.modules.setting.system.service.ISystemSettingService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("systemSettingService")
public class SystemSettingServiceImpl extends ServiceImpl<SystemSettingMapper, SystemSetting> implements ISystemSettingService {

    /**
     * Resolves each element's imageId to an ImageInfo when bottom(String) fills in images.
     */
    @Autowired
    private IImageInfoService imageInfoService;

    /**
     * Used by bottom(BottomSetting) to turn an element's attachment into a stored image id.
     */
    @Autowired
    private IImageUploadService imageUploadService;

    /**
     * Cache that only info touches, keyed by the SYSTEM_SETTING group plus the enterprise id.
     */
    @Autowired
    private FastJsonRedisTemplateWrapper fastJsonRedisTemplateWrapper;

    /**
     * Rebuilds a SystemSetting on a cache miss; SystemSettingSync in turn injects this service to
     * save the rebuilt row.
     */
    @Autowired
    private SystemSettingSync systemSettingSync;

    /**
     * Returns the company section from the cached or rebuilt setting, or null when info finds
     * nothing for the id, for example when there is no DataSetting row.
     */
    @Override
    public CompanySetting company(String enterpriseId) {
        SystemSetting systemSetting = info(enterpriseId);
        if (systemSetting != null) {
            return systemSetting.getCompanySetting();
        }
        return null;
    }

    /**
     * Same lookup as company, returning the customer section.
     */
    @Override
    public CustomerSetting customer(String enterpriseId) {
        SystemSetting systemSetting = info(enterpriseId);
        if (systemSetting != null) {
            return systemSetting.getCustomerSetting();
        }
        return null;
    }

    /**
     * Same lookup as company, returning the goods section.
     */
    @Override
    public GoodsSetting goods(String enterpriseId) {
        SystemSetting systemSetting = info(enterpriseId);
        if (systemSetting != null) {
            return systemSetting.getGoodsSetting();
        }
        return null;
    }

    /**
     * Same lookup as company, returning the bill section.
     */
    @Override
    public BillSetting bill(String enterpriseId) {
        SystemSetting systemSetting = info(enterpriseId);
        if (systemSetting != null) {
            return systemSetting.getBillSetting();
        }
        return null;

    }

    /**
     * Same lookup as company, returning the invoice section.
     */
    @Override
    public InvoiceSetting invoice(String enterpriseId) {
        SystemSetting systemSetting = info(enterpriseId);
        if (systemSetting != null) {
            return systemSetting.getInvoiceSetting();
        }
        return null;
    }

    /**
     * Writes the setting as a JSON string into the company column of the row whose enterprise id
     * matches. The new, empty SystemSetting leaves the update to the wrapper's set and eq clauses.
     * If no row matches, nothing is written and no row is created.
     */
    @Override
    public void companySave(CompanySetting setting) {
        UpdateWrapper<SystemSetting> wrapper = new UpdateWrapper();
        wrapper.lambda()
                .set(SystemSetting::getCompany, JSONObject.toJSONString(setting))
                .eq(SystemSetting::getEnterpriseId, setting.getEnterpriseId());
        update(new SystemSetting(), wrapper);
    }

    /**
     * Same single-column update as companySave, targeting the customer column.
     */
    @Override
    public void customerSave(CustomerSetting setting) {
        UpdateWrapper<SystemSetting> wrapper = new UpdateWrapper();
        wrapper.lambda()
                .set(SystemSetting::getCustomer, JSONObject.toJSONString(setting))
                .eq(SystemSetting::getEnterpriseId, setting.getEnterpriseId());
        update(new SystemSetting(), wrapper);
    }

    /**
     * Same single-column update as companySave, targeting the goods column.
     */
    @Override
    public void goodsSave(GoodsSetting setting) {
        UpdateWrapper<SystemSetting> wrapper = new UpdateWrapper();
        wrapper.lambda()
                .set(SystemSetting::getGoods, JSONObject.toJSONString(setting))
                .eq(SystemSetting::getEnterpriseId, setting.getEnterpriseId());
        update(new SystemSetting(), wrapper);
    }

    /**
     * Same single-column update as companySave, targeting the bill column.
     */
    @Override
    public void billSave(BillSetting setting) {
        UpdateWrapper<SystemSetting> wrapper = new UpdateWrapper();
        wrapper.lambda()
                .set(SystemSetting::getBill, JSONObject.toJSONString(setting))
                .eq(SystemSetting::getEnterpriseId, setting.getEnterpriseId());
        update(new SystemSetting(), wrapper);
    }

    /**
     * Same single-column update as companySave, targeting the invoice column.
     */
    @Override
    public void invoiceSave(InvoiceSetting setting) {
        UpdateWrapper<SystemSetting> wrapper = new UpdateWrapper();
        wrapper.lambda()
                .set(SystemSetting::getInvoice, JSONObject.toJSONString(setting))
                .eq(SystemSetting::getEnterpriseId, setting.getEnterpriseId());
        update(new SystemSetting(), wrapper);
    }

    /**
     * Loads the bottom section and sets each element's image to the ImageInfo fetched by its
     * imageId, with one lookup per element. An element whose image record is missing gets a null
     * image from getById.
     */
    @Override
    public BottomSetting bottom(String enterpriseId) {
        SystemSetting systemSetting = info(enterpriseId);
        if (systemSetting != null) {
            BottomSetting setting = systemSetting.getBottomSetting();
            if (setting != null) {
                if (setting.getImages() != null && setting.getImages().size() > 0) {
                    for (BottomElement element : setting.getImages()) {
                        ImageInfo image = imageInfoService.getById(element.getImageId());
                        element.setImage(image);
                    }
                }
            }
            // Returned even when null, so a caller gets null both for an unknown enterprise and
            // for an enterprise with no bottom section.
            return setting;
        }
        return null;
    }

    /**
     * Before saving, each element with a non-blank attachmentId is passed to
     * imageUploadService.update along with the enterprise id and its current imageId. The returned
     * id replaces imageId, and attachmentId is cleared so it is not stored in the JSON. Elements
     * with a blank attachmentId keep their imageId unchanged.
     */
    @Override
    public void bottom(BottomSetting setting) {
        if (setting != null) {
            if (setting.getImages() != null && setting.getImages().size() > 0) {
                for (BottomElement element : setting.getImages()) {
                    if (StringUtils.isNotBlank(element.getAttachmentId())) {
                        String id = imageUploadService.update(setting.getEnterpriseId().toString(), element.getAttachmentId(), element.getImageId());
                        element.setImageId(id);
                        element.setAttachmentId(null);
                    }
                }
            }
        }
        // Stores the whole bottom section, with the rewritten image ids, in the bottom column of
        // the matching row.
        UpdateWrapper<SystemSetting> wrapper = new UpdateWrapper();
        wrapper.lambda()
                .set(SystemSetting::getBottom, JSONObject.toJSONString(setting))
                .eq(SystemSetting::getEnterpriseId, setting.getEnterpriseId());
        update(new SystemSetting(), wrapper);
    }

    /**
     * Cache-aside lookup. A Redis miss triggers systemSettingSync.sync, which also saves the row,
     * and the result is then cached. A null from sync is not cached, so each later read for that
     * id queries the database again. Concatenating with "" makes a null id the key "null".
     */
    private SystemSetting info(String enterpriseId){
        SystemSetting systemSetting = fastJsonRedisTemplateWrapper.get("SYSTEM_SETTING", enterpriseId + "", SystemSetting.class);
        if(systemSetting == null){
            systemSetting = systemSettingSync.sync(enterpriseId);
            if(systemSetting != null){
                fastJsonRedisTemplateWrapper.put("SYSTEM_SETTING", enterpriseId + "", systemSetting);
            }
        }
        return systemSetting;
    }

}
