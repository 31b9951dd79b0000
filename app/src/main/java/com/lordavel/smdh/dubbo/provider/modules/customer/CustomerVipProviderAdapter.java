/*
 * Exposes membership card create, update, delete, default selection, enabling and closing as a
 * Dubbo service. Exceptions are converted into their message and success into "ok". Default
 * selection and closing pass the service a lock key scoped to the enterprise, so calls for the
 * same enterprise share one key per operation.
 */
package com.lordavel.smdh.dubbo.provider.modules.customer;

import com.alibaba.dubbo.config.annotation.Service;
import com.lordavel.smdh.dubbo.provider.api.customer.CustomerVipProvider;
import com.lordavel.smdh.entity.customer.CustomerVip;
import com.lordavel.smdh.entity.vo.customer.request.customerVip.CreateCustomerVipReq;
import com.lordavel.smdh.entity.vo.customer.request.customerVip.UpdateCustomerVipReq;
import com.lordavel.smdh.modules.customer.service.ICustomerVipService;

import org.springframework.beans.factory.annotation.Autowired;

@Service(interfaceClass = CustomerVipProvider.class, retries = -1, timeout = 30000)
public class CustomerVipProviderAdapter implements CustomerVipProvider {

    @Autowired
    private ICustomerVipService customerVipService;

    @Override
    public String create(CreateCustomerVipReq req) {

        // The card is built outside the try, so an exception from the constructor propagates to
        // the caller instead of becoming a message.
        CustomerVip customerVip = new CustomerVip(req);
        try {
            customerVipService.save(customerVip);
            return "ok";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Override
    public String update(UpdateCustomerVipReq req) {

        CustomerVip customerVip = new CustomerVip(req);
        try {
            customerVipService.updateById(customerVip);
            return "ok";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Override
    public String delete(Integer deleteId) {

        try {
            customerVipService.removeById(deleteId);
            return "ok";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Override
    public String setDefault(String enterpriseId, Integer defaultId) {

        // For example, enterprise id E1 gives the key "vip:default:E1"; the key does not include
        // defaultId.
        String lock = "vip:default:" + enterpriseId;
        try {
            customerVipService.setDefault(lock, enterpriseId, defaultId);
            return "ok";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Override
    public String enable(String enterpriseId, Integer enableId) {

        // Enabling writes only the id and state 1 through updateById.
        CustomerVip customerVip = new CustomerVip(enableId);
        customerVip.setState(1);
        try {
            customerVipService.updateById(customerVip);
            return "ok";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Override
    public String close(String enterpriseId, Integer closeId, Integer replaceId) {

        // closeId and replaceId are both passed on, with a key separate from the default-selection
        // key, so the two operations use different keys.
        String lock = "vip:close:" + enterpriseId;
        try {
            customerVipService.close(lock, enterpriseId, closeId, replaceId);
            return "ok";
        } catch (Exception e) {
            return e.getMessage();
        }
    }
}
