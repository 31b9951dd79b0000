/*
 * Extends the generic MyBatis-Plus ShopSetting service with lookups by Integer enterprise id or by
 * a second-domain string, and an initializer taking enterprise, vip, customer type and goods type
 * ids.
 */
package com.lordavel.smdh.modules.enterprise.service.settings;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.ShopSetting;

public interface IShopSettingService extends IService<ShopSetting> {

    ShopSetting queryByEnterpriseId(Integer enterpriseId);

    ShopSetting queryBySecondDomain(String second_domain);

    void initialShopSetting(Integer enterpriseId, Integer vipId, Integer customerTypeId, Integer goodsTypeId);
}
