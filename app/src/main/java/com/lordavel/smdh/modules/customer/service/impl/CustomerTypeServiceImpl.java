package com.lordavel.smdh.modules.customer.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.customer.CustomerType;
import com.lordavel.smdh.modules.api.customer.ICustomerService;
import com.lordavel.smdh.modules.customer.mapper.CustomerTypeMapper;
import com.lordavel.smdh.modules.customer.service.ICustomerTypeService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 客户类型 服务实现类
 * </p>
 */
@Service("customerTypeService")
public class CustomerTypeServiceImpl extends ServiceImpl<CustomerTypeMapper, CustomerType> implements ICustomerTypeService {

    @Autowired
    @Qualifier("customerService")
    private ICustomerService customerService;

    /**
     * 删除客户类型：该类型的客户移到 customer.parentTypeId，再删除类型
     */
    @Override
    @RedisLock
    @Transactional
    public void deleteCustomerType(Lock lock, Long id, Customer customer) {
        UpdateWrapper<Customer> uw = new UpdateWrapper<>();
        uw.lambda().set(Customer::getParentTypeId, customer.getParentTypeId())
                .eq(Customer::getEnterpriseId, customer.getEnterpriseId())
                .eq(Customer::getParentTypeId, id);
        customerService.update(new Customer(), uw);
        removeById(id);
    }

    /**
     * 初始化企业的根客户类型，返回其id
     */
    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public String initialCustomerType(String enterpriseId) {
        CustomerType type = new CustomerType();
        type.setEnterpriseId(enterpriseId);
        type.setName("全部客户");
        type.setParentId(0L);
        type.setParentIds("0");
        type.setCreateDate(new Date());
        type.setUpdateDate(type.getCreateDate());
        if (!save(type)) {
            throw new BusinessException(ErrorCode.INITIAL_CUSTOMER_TYPE);
        }
        return type.getId().toString();
    }
}
