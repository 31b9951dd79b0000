/*
 * Registers a new mall customer under the current principal's enterprise inside one transaction.
 * It first rejects a phone number already known for that enterprise. It then fills a Customer from
 * the request with that enterprise's mall registration settings, a phone-based region and a pinyin
 * mnemonic. Last, it builds the linked CustomerConnection and hands both records to
 * customerService.createCustomer.
 */
package com.lordavel.smdh.modules.mall.customer.impl;

import com.lordavel.smdh.admin.shiro.mall.channel.MallPrincipalChannel;
import com.lordavel.smdh.admin.shiro.mall.entity.MallPrincipal;
import com.lordavel.smdh.admin.shiro.mall.service.IMallRegisterService;
import com.lordavel.smdh.components.core.utils.PinyinUtil;
import com.lordavel.smdh.components.core.utils.StringUtils;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.mobile.entity.Mobile;
import com.lordavel.smdh.components.mobile.service.MobileService;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.customer.CustomerConnection;
import com.lordavel.smdh.entity.setting.mall.MallRegisterSetting;
import com.lordavel.smdh.entity.vo.mall.req.register.CustomerRegisterReq;
import com.lordavel.smdh.modules.api.customer.ICustomerService;
import com.lordavel.smdh.modules.customer.service.ICustomerConnectionService;
import com.lordavel.smdh.modules.setting.mall.service.IMallSettingService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "mallRegisterService")
public class MallRegisterServiceImpl implements IMallRegisterService {

    @Autowired
    private MallPrincipalChannel mallPrincipalChannel;

    @Autowired
    private MobileService mobileService;

    @Autowired
    private ICustomerService customerService;

    @Autowired
    private IMallSettingService mallSettingService;

    @Autowired
    private ICustomerConnectionService customerConnectionService;

    @Transactional
    public void register(CustomerRegisterReq register) {
        String enterpriseId = getEnterpriseId();
        // A true result means the phone number is taken. The BusinessException is thrown before
        // anything is built or written.
        if (customerConnectionService.verifyPhoneNumber(enterpriseId, register.getPhoneNumber())) {
            throw new BusinessException(ErrorCode.CUSTOMER_REGISTER);
        }
        // A single Date is shared so both records get identical create and update times.
        Date date = new Date();
        Customer customer = buildCustomer(new Customer(register));
        customer.setCreateDate(date);
        customer.setUpdateDate(date);

        CustomerConnection connection = new CustomerConnection(register);
        connection.setCreateDate(date);
        connection.setUpdateDate(date);
        connection.setEnterpriseId(enterpriseId);
        customerService.createCustomer(customer, connection);
    }

    /**
     * 构建客户信息
     *
     * @return Customer对象
     */
    private Customer buildCustomer(Customer customer) {
        String enterpriseId = getEnterpriseId();
        MallRegisterSetting mrs = mallSettingService.register(enterpriseId);
        customer.setEnterpriseId(enterpriseId);
        customer.setCustomerType(mrs.getCustomerAccountType());
        // The setting's customer type goes through toString and parseLong. A null value throws
        // NullPointerException, and non-numeric text throws NumberFormatException.
        customer.setParentTypeId(Long.parseLong(mrs.getCustomerType().toString()));
        customer.setCustomerRankId(mrs.getPriceGrade());
        customer.setMemberCardId(mrs.getVipGrade());
        // Status is 0 only when the setting's check flag equals 0; any other flag value gives
        // status 2.
        if (mrs.getIsCheck() == 0) {
            customer.setCustomerStatus(0);
        } else {
            customer.setCustomerStatus(2);
        }
        Mobile mobile = mobileService.getMobile(customer.getCustomerPhone());
        // The region is set only when both parts are non-blank. For example, province "A" and city
        // "B" give "A,B". Otherwise the value from the request is kept.
        if (StringUtils.isNotBlank(mobile.getProvince()) && StringUtils.isNotBlank(mobile.getCity())) {
            StringBuffer sb = new StringBuffer();
            sb.append(mobile.getProvince()).append(",").append(mobile.getCity());
            customer.setAffiliationRegion(sb.toString());
        }
        customer.setMnemonicCode(PinyinUtil.getPinyin(customer.getCustomerName()));
        return customer;
    }

    private String getEnterpriseId() {
        MallPrincipal mallPrincipal = mallPrincipalChannel.getPrincipal();
        return mallPrincipal.getEnterpriseId();
    }

}
