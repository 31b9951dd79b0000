/*
 * Exposes customer address deletion as a Dubbo service. It looks the address up through the
 * address service, refuses any address that is missing or flagged as default, deletes the rest,
 * and reports the outcome as a string instead of throwing.
 */
package com.lordavel.smdh.dubbo.provider.modules.customer;

import com.alibaba.dubbo.config.annotation.Service;
import com.lordavel.smdh.dubbo.provider.api.customer.CustomerAddressProvider;
import com.lordavel.smdh.entity.customer.CustomerAddress;
import com.lordavel.smdh.modules.customer.service.ICustomerAddressService;

import org.springframework.beans.factory.annotation.Autowired;

@Service(interfaceClass = CustomerAddressProvider.class, retries = -1, timeout = 30000,version = "1.0")
public class CustomerAddressProviderAdapter implements CustomerAddressProvider {

    @Autowired
    private ICustomerAddressService customerAddressService;

    @Override
    public String deleteById(Integer addressId) {

        try {
            CustomerAddress customerAddress = customerAddressService.getById(addressId);
            // Only an address whose isDefault is exactly 0 can be deleted; a missing row or any
            // other value, such as 1, returns "no" without deleting.
            if (null == customerAddress || customerAddress.getIsDefault() != 0) {
                return "no";
            }
            customerAddressService.deleteById(addressId);
            return "ok";
        } catch (Exception e) {
            e.printStackTrace();
            return e.getMessage();
        }
    }
}
