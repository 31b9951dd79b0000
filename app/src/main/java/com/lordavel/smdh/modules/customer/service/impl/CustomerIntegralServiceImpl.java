/*
 * Keeps a customer's points balance together with a ledger of point movements. Adding or
 * subtracting first changes the balance through customerService.updatePoint. The customer is then
 * read again, and the resulting sumIntegral is stamped on the ledger row as integralResidue before
 * the row is saved, all inside one transaction. Listing pages the ledger for one customer with the
 * highest ids first.
 */
package com.lordavel.smdh.modules.customer.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.exception.SystemException;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.customer.CustomerIntegral;
import com.lordavel.smdh.modules.api.customer.ICustomerService;
import com.lordavel.smdh.modules.customer.mapper.CustomerIntegralMapper;
import com.lordavel.smdh.modules.customer.service.ICustomerIntegralService;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("customerIntegralService")
public class CustomerIntegralServiceImpl extends ServiceImpl<CustomerIntegralMapper, CustomerIntegral> implements ICustomerIntegralService {

    @Autowired
    @Qualifier(value = "customerService")
    private ICustomerService customerService;

    /**
     * 查询客户积分列表
     */
    @Override
    public IPage<CustomerIntegral> customerIntegralFindList(IPage<CustomerIntegral> page, CustomerIntegral customerIntegral) {
        QueryWrapper<CustomerIntegral> qw = new QueryWrapper<>();
        qw.lambda().eq(CustomerIntegral::getCustomerId, customerIntegral.getCustomerId());
        //按积分来源筛选
        if (null != customerIntegral.getIntegralSource()) {
            qw.lambda().eq(CustomerIntegral::getIntegralSource, customerIntegral.getIntegralSource());
        }
        qw.lambda().orderByDesc(CustomerIntegral::getId);
        return page(page, qw);
    }

    @Override
    @Transactional
    public void addAccumulativePoints(CustomerIntegral customerIntegral) {
        try {
            // 查询积分余额
            Customer customer = customerService.getById(customerIntegral.getCustomerId());
            // Retail customers (isRetail 1) are skipped entirely: their balance is not changed and
            // no ledger row is written.
            if(customer.getIsRetail()!=null && customer.getIsRetail().equals(1)) return;
            // 更新会员积分
            customerService.updatePoint(Integer.valueOf(customerIntegral.getCustomerId()), customerIntegral.getIntegralNumber());
            // Re-reading after updatePoint is what lets the residue reflect the balance after this
            // change rather than before it.
            customer = customerService.getById(customerIntegral.getCustomerId());
            customerIntegral.setIntegralResidue(customer.getSumIntegral());
            save(customerIntegral);
        } catch (Exception e) {
            // Any failure, checked or unchecked, reaches the caller wrapped in a SystemException.
            throw new SystemException(e);
        }
    }

    @Override
    @Transactional
    public void subtractPoint(CustomerIntegral integral) {
        // Normalises the amount to a deduction. A negative input is kept as it is, while zero or a
        // positive input is negated and rounded to two places. For example, 10 becomes -10.00, and
        // -10 stays -10.
        BigDecimal integralNumber = integral.getIntegralNumber().compareTo(BigDecimal.ZERO) == -1 ?
                integral.getIntegralNumber() : integral.getIntegralNumber().negate().setScale(2, RoundingMode.HALF_UP);
        // This call sits outside the try, so its exceptions propagate unwrapped.
        customerService.updatePoint(Integer.valueOf(integral.getCustomerId()), integralNumber);
        try {
            Customer customer = customerService.getById(integral.getCustomerId());
            // The ledger stores the signed negative amount, not the amount the caller passed in.
            integral.setIntegralNumber(integralNumber);
            integral.setIntegralResidue(customer.getSumIntegral());
            save(integral);
        } catch (Exception e) {
            throw new SystemException(e);
        }
    }
}
