/*
 * Declares the CustomerPrice service contract on top of IService CRUD. The state-changing methods
 * take a Lock as their first argument and return a Boolean.
 */
package com.lordavel.smdh.modules.customer.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.entity.customer.CustomerPrice;

/**
 * <p>
 * 客户价格管理 服务类
 * </p>
 *
 */
public interface ICustomerPriceService extends IService<CustomerPrice> {
    /**
     * The argument order differs from the other list methods: the filter comes before the page.
     */
    IPage<CustomerPrice> customerPriceFindList(CustomerPrice customerPrice, IPage<CustomerPrice> page);
    //启用，设为默认，置为过期
    Boolean changeState(Lock lock, CustomerPrice customerPrice, Integer value);
    //设为默认
    Boolean setDefault(Lock lock, CustomerPrice customerPrice);

    /**
     * Takes only an enterprise id and returns a String.
     */
    String initialCustomerPrice(String enterpriseId);
    /**
     * 校验价格名称、编码是否重复
     *
     * @param enterpriseId 企业ID
     * @param type         类型
     * @param value        值
     */
    Boolean check(String enterpriseId, String type, String value);
}
