/*
 * Adds one initialization step keyed by an Integer enterprise id to the generic MyBatis-Plus
 * ShopPayment service.
 */
package com.lordavel.smdh.modules.enterprise.service.settings;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.ShopPayment;

public interface IShopPaymentService extends IService<ShopPayment> {

    void initialShopPayment(Integer enterpriseId);
}
