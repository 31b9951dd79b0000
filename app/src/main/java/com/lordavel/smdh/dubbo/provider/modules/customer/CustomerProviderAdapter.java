/*
 * Exposes customer audit, deletion, creation and modification as a Dubbo service. Creation and
 * modification take the enterprise and operator from the current ERP principal supplied by
 * ErpPrincipalChannel, so they need that principal to be available; audit and delete take the
 * enterprise id from the caller instead. Before persisting, saveCustomer picks a price rank and a
 * member card from the enterprise's records when the request leaves them empty. It then builds a
 * login connection from the request and stores it together with the customer. Every method turns
 * an exception into its message as the return value.
 */
package com.lordavel.smdh.dubbo.provider.modules.customer;

import com.alibaba.dubbo.config.annotation.Service;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.admin.shiro.erp.ErpPrincipalChannel;
import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.dubbo.provider.api.customer.CustomerProvider;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.customer.CustomerConnection;
import com.lordavel.smdh.entity.customer.CustomerPrice;
import com.lordavel.smdh.entity.customer.CustomerVip;
import com.lordavel.smdh.entity.vo.customer.request.customer.CustomerCreateReq;
import com.lordavel.smdh.entity.vo.customer.request.customer.CustomerModifyReq;
import com.lordavel.smdh.modules.api.customer.ICustomerService;
import com.lordavel.smdh.modules.customer.service.ICustomerPriceService;
import com.lordavel.smdh.modules.customer.service.ICustomerTypeService;
import com.lordavel.smdh.modules.customer.service.ICustomerVipService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

@Service(interfaceClass = CustomerProvider.class, retries = -1, timeout = 30000, version = "2.0")
public class CustomerProviderAdapter implements CustomerProvider {

    @Autowired
    private ICustomerService customerService;
    @Autowired
    private ICustomerVipService customerVipService;
    @Autowired
    private ICustomerPriceService customerPriceService;
    @Autowired
    private ICustomerTypeService customerTypeService;
    @Autowired
    private ErpPrincipalChannel erpPrincipalChannel;

    @Override
    public String auditCustomer(Integer customerStatus, Integer id, String enterpriseId) {

        try {
            // Only status, id and enterprise are set, and the service receives this sparse object
            // for the audit.
            Customer customer = new Customer();
            customer.setCustomerStatus(customerStatus);
            customer.setId(id);
            customer.setEnterpriseId(enterpriseId);
            customerService.auditCustomer(customer);
            return "ok";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Override
    public String deleteCustomer(Integer id, String enterpriseId) {

        try {
            Customer customer = new Customer();
            customer.setId(id);
            customer.setEnterpriseId(enterpriseId);
            customerService.deleteCustomer(customer);
            return "ok";
        } catch (Exception e) {
            e.printStackTrace();
            return e.getMessage();
        }
    }

    @Override
    public String saveCustomer(CustomerCreateReq req) {

        // id is declared outside the try so that the success path can return the generated id
        // after the block, while failures return early with the exception message.
        Integer id = null;
        try {
            ErpPrincipal erpPrincipal = erpPrincipalChannel.getPrincipal();
            Customer customer = new Customer(req);
            customer.setEnterpriseId(erpPrincipal.getEnterpriseId());
            customer.setCreateDate(new Date());
            customer.setCreateBy(erpPrincipal.getId());
            // New customers start with zero accumulated integral and customerStatus 0, which is
            // the value auditCustomer can change.
            customer.setSumIntegral(BigDecimal.ZERO);
            customer.setCustomerStatus(0);
            if (customer.getCustomerRankId() == null) {
                // When the request has no rank, the enterprise's non-deleted default price is
                // used; if there is none, the rank id becomes 0.
                CustomerPrice defaultCustomerPrice = customerPriceService.getOne(new QueryWrapper<CustomerPrice>().lambda()
                        .eq(CustomerPrice::getEnterpriseId, erpPrincipal.getEnterpriseId())
                        .eq(CustomerPrice::getDelFlag, 0)
                        .eq(CustomerPrice::getIsDefault, 1));
                customer.setCustomerRankId(defaultCustomerPrice == null ? 0 : defaultCustomerPrice.getId().intValue());
            }
            if (customer.getMemberCardId() == null) {
                CustomerVip defaultCustomerVip = customerVipService.getOne(new QueryWrapper<CustomerVip>().lambda()
                        .eq(CustomerVip::getEnterpriseId, erpPrincipal.getEnterpriseId())
                        .eq(CustomerVip::getDelFlag, 0)
                        .eq(CustomerVip::getIsDefault, 1));
                // Member card fallback order: the enterprise's default card first, then the first
                // non-deleted card that list returns, and otherwise none, which leaves
                // memberCardId null. For example, with no default and cards 7 and 9 returned in
                // that order, card 7 is picked.
                if (defaultCustomerVip == null) {
                    List<CustomerVip> customerVipList = customerVipService.list(new QueryWrapper<CustomerVip>().lambda()
                            .eq(CustomerVip::getEnterpriseId, erpPrincipal.getEnterpriseId())
                            .eq(CustomerVip::getDelFlag, 0));
                    if (!customerVipList.isEmpty()) {
                        customer.setMemberCardId(customerVipList.get(0).getId());
                    }
                } else {
                    customer.setMemberCardId(defaultCustomerVip.getId());
                }
            }
            // The connection gets the request's contact person, password and customer phone. It
            // also gets the same principal and timestamp for both the create and update audit
            // fields, and both isDelete and isAdmin are set to 1.
            CustomerConnection customerConnection = new CustomerConnection();
            customerConnection.setConnectionPerson(req.getConnectionPerson());
            customerConnection.setPassword(req.getPassword());
            customerConnection.setPhoneNumber(req.getCustomerPhone());
            customerConnection.setEnterpriseId(erpPrincipal.getEnterpriseId());
            customerConnection.setCreateBy(erpPrincipal.getId());
            customerConnection.setCreateDate(new Date());
            customerConnection.setUpdateBy(customerConnection.getCreateBy());
            customerConnection.setUpdateDate(customerConnection.getCreateDate());
            customerConnection.setIsDelete(1);
            customerConnection.setIsAdmin(1);
            // createCustomer receives both objects and returns the id that becomes this method's
            // result string.
            id = customerService.createCustomer(customer, customerConnection);
        } catch (Exception e) {
            e.printStackTrace();
            return e.getMessage();
        }
        return id.toString();
    }

    @Override
    public String modifyCustomer(CustomerModifyReq req) {

        try {
            ErpPrincipal erpPrincipal = erpPrincipalChannel.getPrincipal();
            // The enterprise comes from the principal, not the request, so the update is stamped
            // with the caller's enterprise before updateById writes the built customer.
            Customer customer = new Customer(req);
            customer.setEnterpriseId(erpPrincipal.getEnterpriseId());
            customer.setUpdateDate(new Date());
            customer.setUpdateBy(erpPrincipal.getId());
            customerService.updateById(customer);
            return "ok";
        } catch (Exception e) {
            e.printStackTrace();
            return e.getMessage();
        }
    }
}
