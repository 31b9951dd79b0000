/*
 * Exposes customer type create, update and delete as a Dubbo service, returning "ok" or an
 * exception message. Types form a tree: create looks up the parent and records the chain of
 * ancestor ids in parentIds. Delete hands the type service the type id, a lock key from
 * RedisLockUtil.prepareLock, and a Customer carrying the parent type and enterprise.
 */
package com.lordavel.smdh.dubbo.provider.modules.customer;

import com.alibaba.dubbo.config.annotation.Service;
import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.core.utils.SmBeanUtils;
import com.lordavel.smdh.dubbo.provider.api.customer.CustomerTypeProvider;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.customer.CustomerType;
import com.lordavel.smdh.entity.vo.customer.request.customerType.CustomerTypeCreateOrUpdateReq;
import com.lordavel.smdh.entity.vo.customer.request.customerType.DeleteCustomerTypeReq;
import com.lordavel.smdh.modules.customer.service.ICustomerTypeService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;

@Service(interfaceClass = CustomerTypeProvider.class, retries = -1, timeout = 30000)
public class CustomerTypeProviderAdapter implements CustomerTypeProvider {

    @Autowired
    private ICustomerTypeService customerTypeService;

    @Override
    public String create(CustomerTypeCreateOrUpdateReq req) {

        try {
            CustomerType customerType = new CustomerType();
            SmBeanUtils.copyProperties(customerType, req);
            customerType.setCreateBy(req.getOperatorId());
            customerType.setCreateDate(new Date());
            // A missing parent aborts with a message before anything is saved, so create never
            // saves a type without an existing parent.
            CustomerType parent = customerTypeService.getById(customerType.getParentId());
            if (parent == null) {
                return "parent customer type not found";
            }
            // parentIds is a comma-terminated ancestor path. A parent whose own parentIds is "0"
            // gives "<parentId>,", so parent 5 gives "5,". Otherwise the parent's path is
            // extended, so parent 8 with "5," gives "5,8,".
            if (parent.getParentIds().equals("0")) {
                customerType.setParentIds(parent.getId() + ",");
            } else {
                customerType.setParentIds(parent.getParentIds() + parent.getId() + ",");
            }
            customerTypeService.save(customerType);
        } catch (Exception e) {
            return e.getMessage();
        }
        return "ok";
    }

    @Override
    public String update(CustomerTypeCreateOrUpdateReq req) {

        try {
            CustomerType customerType = new CustomerType();
            SmBeanUtils.copyProperties(customerType, req);
            customerType.setUpdateBy(req.getOperatorId().toString());
            customerType.setUpdateDate(new Date());
            customerTypeService.updateById(customerType);
        } catch (Exception e) {
            return e.getMessage();
        }
        return "ok";
    }

    @Override
    public String delete(DeleteCustomerTypeReq req) {

        try {
            Customer customer = new Customer();
            // The customer carries the request's parentId as parentTypeId, along with the
            // enterprise, and the lock key is built from the id being deleted.
            customer.setParentTypeId(req.getParentId());
            customer.setEnterpriseId(req.getEnterpriseId());
            customerTypeService.deleteCustomerType(RedisLockUtil.prepareLock(LockEnum.CUSTOMER, req.getId().toString()),
                    req.getId(), customer);
        } catch (Exception e) {
            return e.getMessage();
        }
        return "ok";
    }
}
