/*
 * Records each change to a customer's credit limit as a CustomerCredit row, writes the new limit
 * onto the customer, and lists a customer's adjustment records. adjustCredit saves the record
 * first and then updates the customer, and @Transactional keeps the two writes together.
 */
package com.lordavel.smdh.modules.customer.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.customer.CustomerCredit;
import com.lordavel.smdh.modules.api.customer.ICustomerService;
import com.lordavel.smdh.modules.customer.mapper.CustomerCreditMapper;
import com.lordavel.smdh.modules.customer.service.ICustomerCreditService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("customerCreditService")
public class CustomerCreditServiceImpl extends ServiceImpl<CustomerCreditMapper, CustomerCredit> implements ICustomerCreditService {

    @Autowired
    private ICustomerService customerService;

    @Override
    @Transactional
    public Boolean adjustCredit(CustomerCredit credit) {
        // 计算增减
        Customer cs = customerService.getById(credit.getCustomerId());
        // The delta is the new limit minus the current one. Raising 5000 to 8000 stores 3000, and
        // lowering 5000 to 2000 stores -3000.
        credit.setCreditAdd(credit.getCreditPresent().subtract(cs.getCustomerCredit()));
        // 保存授信调整记录
        save(credit);
        // 调整会员授信
        Customer customer = new Customer();
        customer.setCustomerCredit(credit.getCreditPresent());
        customer.setId(credit.getCustomerId());
        return customerService.updateById(customer);
    }

    @Override
    public List<CustomerCredit> adjustCreditList(CustomerCredit customerCredit) {
        // No ordering is applied, so records come back in whatever order the database returns
        // them.
        QueryWrapper<CustomerCredit> wrapper = new QueryWrapper<>();
        wrapper.lambda().eq(CustomerCredit::getCustomerId, customerCredit.getCustomerId());
        return list(wrapper);
    }
}
