/*
 * Service contract for the mall's customer-service entries: paged listing, creation, update and
 * deletion. Create and update take an image record and its temporary attachment.
 */
package com.lordavel.smdh.modules.enterprise.preferences.service.mall;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.enterprise.preferences.mall.CustomerServicePreferences;
import com.lordavel.smdh.entity.image.ImageInfo;

import java.util.Map;

/**
 * <p>
 * 商城客服管理 服务类
 * </p>
 *
 */
public interface ICustomerServicePreferencesService extends IService<CustomerServicePreferences> {

    /**
     * Takes a page request, a sample entity and a map of extra parameters, and returns a page of
     * entries.
     */
    IPage<CustomerServicePreferences> customerServiceList(IPage<CustomerServicePreferences> page, CustomerServicePreferences customerServicePreferences, Map<String, Object> map);

    /**
     * 商城客服管理--新增客服
     *
     */
    Integer createCustomerService(CustomerServicePreferences customerServicePreferences, ImageInfo imageInfo, TempAttachment tempAttachment);

    /**
     * Same signature as saveImage in the file preference service, which builds an image record
     * from a temporary attachment and tags it with type and module.
     */
    ImageInfo saveImage(TempAttachment tempAttachment, String imageType, String model, ErpPrincipal erpPrincipal);

    /**
     * 商城客服管理--修改客服
     *
     */
    CustomerServicePreferences updateCustomerService(CustomerServicePreferences customerServicePreferences, ImageInfo imageInfo, TempAttachment tempAttachment, String model);

    /**
     * 商城客服管理--删除客服
     *
     */
    void delCustomerService(CustomerServicePreferences customerServicePreferences);
}
