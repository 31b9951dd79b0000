/*
 * Serves customer status changes and qualification image lookups as a Dubbo provider, version
 * "2.0", with a 30000 ms timeout. customerStatus runs inside one Spring transaction and writes the
 * customer record and the dealer outlet config. On an approved audit it also writes the outlet
 * base row, and it sends a text message on each audit outcome. Failures come back in the returned
 * string instead of being thrown, while aptitudeImgList hands its call straight to the image
 * service.
 */
package com.lordavel.smdh.dubbo.provider.modules.wyeth;

import com.alibaba.dubbo.config.annotation.Service;
import com.lordavel.smdh.dubbo.provider.api.wyeth.IWyethOutletsCustomerProvider;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.entity.dealers.outlets.wyeth.DealersOutletsConfig;
import com.lordavel.smdh.entity.outlets.wyeth.OutletsBase;
import com.lordavel.smdh.entity.vo.outlets.wyeth.request.customer.OutletsCustomerStatusReq;
import com.lordavel.smdh.entity.vo.outlets.wyeth.rtn.OutletsAptitudeImgRtn;
import com.lordavel.smdh.modules.api.customer.ICustomerService;
import com.lordavel.smdh.modules.dealers.outlets.wyeth.service.IDealersOutletsConfigService;
import com.lordavel.smdh.modules.outlets.wyeth.service.IOutletsBaseService;
import com.lordavel.smdh.modules.outlets.wyeth.service.IOutletsImgService;
import com.lordavel.smdh.modules.sms.wyeth.service.WyethSMService;

import java.util.Collection;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service(interfaceClass = IWyethOutletsCustomerProvider.class, retries = -1, timeout = 30000, version = "2.0")
public class WyethOutletsCustomerProviderAdapter implements IWyethOutletsCustomerProvider {

    @Autowired
    private ICustomerService customerService;
    @Autowired
    private IDealersOutletsConfigService dealersOutletsConfigService;
    @Autowired
    private WyethSMService wyethSMService;
    @Autowired
    private IOutletsImgService imgService;
    @Autowired
    private IOutletsBaseService baseService;

    /**
     * Exceptions are caught below, so rollbackFor never sees them; the catch block marks the
     * transaction rollback-only instead, so a failure after updateById or auditCustomer still
     * undoes those writes.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public String customerStatus(OutletsCustomerStatusReq req) {
        try {
            Customer customer = new Customer(req.getCustomerId());
            customer.setCustomerStatus(req.getState());
            customer.setEnterpriseId(req.getEnterpriseId());
            // The config carries the same state as the customer, except that a returned audit
            // overrides it with -1.
            DealersOutletsConfig config = new DealersOutletsConfig();
            config.setCustomerId(req.getCustomerId());
            config.setCustomerStatus(req.getState());
            // statusType 2 means an audit decision; any other value is a plain status change that
            // sends no message.
            if (req.getStatusType() != 2) {//非审核类型的修改
                customerService.updateById(customer);
            } else {//审核
                customerService.auditCustomer(customer);
                // State 1 is the rejection path, e.g. state 1 leaves 1 on the customer but stores
                // -1 on the config; any other state counts as approval.
                if (req.getState() == 1) {
                    config.setCustomerStatus(-1);//审核退回的状态值
                    config.setAuditExplain(req.getAuditExplain());
                    wyethSMService.checkOutletsError(req.getLoginNumber(), req.getAuditExplain());
                } else {
                    wyethSMService.checkOutletsSuccess(req.getLoginNumber());
                    // On approval the outlet is reached through the config row keyed by customer
                    // id; if either row is missing, the resulting exception rolls the whole call
                    // back.
                    DealersOutletsConfig dealersOutletsConfig = dealersOutletsConfigService.getById(req.getCustomerId());
                    //更新一下终端状态
                    OutletsBase base = baseService.getById(dealersOutletsConfig.getOutletsId());
                    // Only an outlet still at audit value 0 is moved to 2; any other value is
                    // kept.
                    if (base.getOutletsAudit() == 0) {
                        base.setOutletsAudit(2);
                        baseService.updateById(base);
                    }
                }
            }
            dealersOutletsConfigService.updateById(config);
            return "ok";
        } catch (Exception e) {
            // The caller receives the exception message in place of "ok", which can be null for
            // exceptions without a message.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return e.getMessage();
        }
    }

    @Override
    public Map<String, Collection<OutletsAptitudeImgRtn>> aptitudeImgList(Integer outletsId) {
        return imgService.aptitudeImgList(outletsId);
    }

}
