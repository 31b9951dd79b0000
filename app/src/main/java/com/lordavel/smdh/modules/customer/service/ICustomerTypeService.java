/*
 * Declares the CustomerType service contract. Deletion takes a Lock, the type id and a Customer
 * argument.
 */
package com.lordavel.smdh.modules.customer.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.customer.CustomerType;

/**
 * <p>
 * 客户类型 服务类
 * </p>
 *
 */
public interface ICustomerTypeService extends IService<CustomerType> {

    //删除客户类型并迁移该客户类型的客户
    void deleteCustomerType(Lock lock, Long id, Customer customer);

    /**
     * Works from an enterprise id alone and returns a String.
     */
    String initialCustomerType(String enterpriseId);
}
