/*
 * Exposes customer price create, update, delete, state change and default selection as a Dubbo
 * service. Each method builds a CustomerPrice from the request, fills audit fields from the
 * operator id and the current time, and hands it to the price service. Success maps to "ok" and
 * any exception to its message. The state change and default calls also pass a lock key built by
 * RedisLockUtil.prepareLock under LockEnum.CUSTOMER.
 */
package com.lordavel.smdh.dubbo.provider.modules.customer;

import com.alibaba.dubbo.config.annotation.Service;
import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.core.utils.SmBeanUtils;
import com.lordavel.smdh.dubbo.provider.api.customer.CustomerPriceProvider;
import com.lordavel.smdh.entity.customer.CustomerPrice;
import com.lordavel.smdh.entity.vo.customer.request.customerPrice.CustomerPriceChangeStateReq;
import com.lordavel.smdh.entity.vo.customer.request.customerPrice.CustomerPriceCreateOrUpdateReq;
import com.lordavel.smdh.modules.customer.service.ICustomerPriceService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;

@Service(interfaceClass = CustomerPriceProvider.class, retries = -1, timeout = 30000)
public class CustomerPriceProviderAdapter implements CustomerPriceProvider {

    @Autowired
    private ICustomerPriceService customerPriceService;

    @Override
    public String create(CustomerPriceCreateOrUpdateReq req) {

        try {
            CustomerPrice customerPrice = new CustomerPrice();
            // Request fields are copied first, so the fixed state, delete flag and default flag
            // set below override whatever the request carried.
            SmBeanUtils.copyProperties(customerPrice, req);
            customerPrice.setState(1);
            customerPrice.setCreateDate(new Date());
            // operatorId must be non-null; otherwise toString throws and the caller gets the
            // exception message instead of "ok".
            customerPrice.setCreateBy(req.getOperatorId().toString());
            customerPrice.setDelFlag("0");
            customerPrice.setIsDefault(0);
            customerPriceService.save(customerPrice);
            return "ok";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Override
    public String update(CustomerPriceCreateOrUpdateReq req) {

        try {
            CustomerPrice customerPrice = new CustomerPrice();
            // This is the same copy as in create, but here state and isDefault come only from the
            // request, and only update audit fields are set.
            SmBeanUtils.copyProperties(customerPrice, req);
            customerPrice.setUpdateBy(req.getOperatorId().toString());
            customerPrice.setUpdateDate(new Date());
            customerPrice.setDelFlag("0");
            customerPriceService.updateById(customerPrice);
            return "ok";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Override
    public String delete(Integer id) {

        try {
            customerPriceService.removeById(id);
            return "ok";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Override
    public String changeState(CustomerPriceChangeStateReq req) {

        try {
            CustomerPrice customerPrice = new CustomerPrice();
            // The row being changed is identified by newId, while the lock key and the extra
            // argument use oldId; both ids must be present or toString throws.
            customerPrice.setId(req.getNewId());
            customerPrice.setState(req.getState());
            customerPrice.setUpdateBy(req.getOperatorId().toString());
            customerPrice.setEnterpriseId(req.getEnterpriseId());
            customerPriceService.changeState(RedisLockUtil.prepareLock(LockEnum.CUSTOMER,
                    req.getOldId().toString()), customerPrice, req.getOldId());
            return "ok";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Override
    public String setDefault(Integer id, Integer isDefault) {

        try {
            CustomerPrice customerPrice = new CustomerPrice();
            customerPrice.setId(id);
            customerPrice.setIsDefault(isDefault);
            // The stored row is read only to take its enterpriseId for the service call; an
            // unknown id returns a not-found message before any lock key is built.
            CustomerPrice existing = customerPriceService.getById(id);
            if (existing == null) {
                return "customer price not found: " + id;
            }
            customerPrice.setEnterpriseId(existing.getEnterpriseId());
            customerPriceService.setDefault(RedisLockUtil.prepareLock(LockEnum.CUSTOMER, id.toString()), customerPrice);
            return "ok";
        } catch (Exception e) {
            return e.getMessage();
        }
    }
}
