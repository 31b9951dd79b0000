package com.lordavel.smdh.modules.customer.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.customer.CustomerConnection;
import com.lordavel.smdh.modules.api.customer.ICustomerService;
import com.lordavel.smdh.modules.customer.mapper.CustomerMapper;
import com.lordavel.smdh.modules.customer.service.ICustomerConnectionService;
import com.lordavel.smdh.modules.enterprise.service.base.IEnterpriseBaseService;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 客户 服务实现类
 * </p>
 */
@Service("customerService")
public class CustomerServiceImpl extends ServiceImpl<CustomerMapper, Customer> implements ICustomerService {

    @Autowired
    private ICustomerConnectionService customerConnectionService;

    @Autowired
    private IEnterpriseBaseService enterpriseBaseService;

    /**
     * 审核：更新客户状态
     */
    @Override
    public void auditCustomer(Customer customer) {
        UpdateWrapper<Customer> uw = new UpdateWrapper<>();
        uw.lambda().set(Customer::getCustomerStatus, customer.getCustomerStatus())
                .eq(Customer::getId, customer.getId())
                .eq(Customer::getEnterpriseId, customer.getEnterpriseId());
        update(new Customer(), uw);
    }

    /**
     * 删除客户：零售客户、余额或已用授信不为0的客户不能删除
     */
    @Override
    @Transactional
    public Boolean deleteCustomer(Customer customer) {
        Customer inDb = getCustomer(customer);
        if (inDb == null) {
            return false;
        }
        if (inDb.getIsRetail() != null && inDb.getIsRetail() == 1) {
            throw new BusinessException(ErrorCode.CUSTOMER_IS_RETAIL);
        }
        if (isNotZero(inDb.getCustomerBalance()) || isNotZero(inDb.getUsedLimit())) {
            throw new BusinessException(ErrorCode.CUSTOMER_BALANCE_USED_LIMIT_NOT_ZERO);
        }
        return removeById(inDb.getId());
    }

    @Override
    public IPage<Customer> customerList(IPage<Customer> page, Customer customer) {
        return baseMapper.customerList(page, customer);
    }

    /**
     * 按id和企业查询客户
     */
    @Override
    public Customer getCustomer(Customer customer) {
        return getOne(new QueryWrapper<Customer>().lambda()
                .eq(Customer::getId, customer.getId())
                .eq(Customer::getEnterpriseId, customer.getEnterpriseId()));
    }

    /**
     * 保存客户及其联系人和报表行，返回客户id
     */
    @Override
    @Transactional
    public Integer createCustomer(Customer customer, CustomerConnection connection) {
        save(customer);
        connection.setCustomerId(customer.getId());
        customerConnectionService.save(connection);
        enterpriseBaseService.initialreportCustomerHistory(customer.getEnterpriseId(), customer.getId().toString());
        return customer.getId();
    }

    /**
     * 已用授信增减
     */
    @Override
    public void usedLimit(String customerId, BigDecimal order) {
        add("used_limit", customerId, order);
    }

    /**
     * 余额增减
     */
    @Override
    public void customerBalance(String customerId, BigDecimal amount) {
        add("customer_balance", customerId, amount);
    }

    /**
     * 待审核（状态2）的客户数
     */
    @Override
    public Long countPendingCustomers(String accountId) {
        return baseMapper.countPendingCustomers(accountId);
    }

    /**
     * 积分增减，扣减后不足0则失败
     */
    @Override
    public void updatePoint(Integer customerId, BigDecimal totalAmount) {
        UpdateWrapper<Customer> uw = amount(totalAmount);
        uw.setSql("sum_integral = sum_integral + #{ew.paramNameValuePairs.amount}")
                .eq("id", customerId).apply("sum_integral + {0} >= 0", totalAmount);
        if (!update(new Customer(), uw)) {
            throw new BusinessException(ErrorCode.CUSTOMER_POINT_INSUFFICIENT);
        }
    }

    private void add(String column, String customerId, BigDecimal amount) {
        UpdateWrapper<Customer> uw = amount(amount);
        uw.setSql(column + " = " + column + " + #{ew.paramNameValuePairs.amount}").eq("id", customerId);
        update(new Customer(), uw);
    }

    private static UpdateWrapper<Customer> amount(BigDecimal amount) {
        UpdateWrapper<Customer> uw = new UpdateWrapper<>();
        uw.getParamNameValuePairs().put("amount", amount);
        return uw;
    }

    private static boolean isNotZero(BigDecimal value) {
        return value != null && value.signum() != 0;
    }
}
