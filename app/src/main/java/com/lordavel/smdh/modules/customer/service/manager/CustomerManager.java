package com.lordavel.smdh.modules.customer.service.manager;

import com.lordavel.smdh.modules.customer.service.ICustomerPriceService;
import com.lordavel.smdh.modules.customer.service.ICustomerTypeService;
import com.lordavel.smdh.modules.customer.service.ICustomerVipService;
import com.lordavel.smdh.modules.enterprise.service.base.IEnterpriseBaseService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * 注册时初始化企业的客户数据：根客户类型、价格等级、默认VIP、零售客户及其报表行
 */
@Component
public class CustomerManager {

    @Autowired
    private ICustomerTypeService customerTypeService;
    @Autowired
    private ICustomerPriceService customerPriceService;
    @Autowired
    private ICustomerVipService customerVipService;
    @Autowired
    private IEnterpriseBaseService enterpriseBaseService;

    /**
     * @return vipId、customerTypeId
     */
    @Transactional(rollbackFor = RuntimeException.class)
    public Map<String, Integer> initial(String enterpriseId) {
        String customerTypeId = customerTypeService.initialCustomerType(enterpriseId);
        String priceId = customerPriceService.initialCustomerPrice(enterpriseId);
        String vipId = customerVipService.initialCustomerVip(enterpriseId);
        String customerId = enterpriseBaseService.initialCustomer(enterpriseId, customerTypeId, priceId, vipId);
        enterpriseBaseService.initialreportCustomerHistory(enterpriseId, customerId);
        Map<String, Integer> map = new HashMap<>();
        map.put("vipId", Integer.valueOf(vipId));
        map.put("customerTypeId", Integer.valueOf(customerTypeId));
        return map;
    }
}
