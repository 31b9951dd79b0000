/*
 * Declares the customer business contract on top of MyBatis-Plus IService, which adds auditing,
 * deletion, paged listing, lookup, creation, limit, balance, pending-count and point operations.
 */
package com.lordavel.smdh.modules.api.customer;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.customer.CustomerConnection;

import java.math.BigDecimal;

/**
 * <p>
 * 客户业务接口
 * </p>
 *
 */
public interface ICustomerService extends IService<Customer> {

    /**
     * 更新审核人员信息
     *
     * @param customer
     */
    void auditCustomer(Customer customer);

    Boolean deleteCustomer(Customer customer);

    /**
     * Returns an IPage of customers for the given page request and Customer argument.
     */
    IPage<Customer> customerList(IPage<Customer> page, Customer customer);

    Customer getCustomer(Customer customer);

    /**
     * Creation takes the customer and a CustomerConnection together.
     */
    Integer createCustomer(Customer customer, CustomerConnection connection);

    void usedLimit(String customerId, BigDecimal order);

    void customerBalance(String customerId,BigDecimal amount);

    /**
     * 查询申请中的客户
     * @param accountId
     * @return
     */
    Long countPendingCustomers(String accountId);

    /**
     * Takes an Integer customer id, while usedLimit and customerBalance take String ids.
     */
    void updatePoint(Integer customerId, BigDecimal totalAmount);

}
