/*
 * Exposes Ping An sub-account operations as a Dubbo provider with a 30000 ms timeout, and each
 * method delegates to IWyethPingAnService or the draw record service. The methods that perform an
 * action return "ok" on success and the exception message on failure, so callers must check the
 * string rather than catch errors. The query methods return service results directly and let
 * exceptions reach the caller. No transaction is opened here.
 */
package com.lordavel.smdh.dubbo.provider.modules.wyeth;

import com.alibaba.dubbo.config.annotation.Service;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.lordavel.smdh.components.mybatisplus.plugins.page.PageHelper;
import com.lordavel.smdh.dubbo.provider.api.wyeth.IWyethPingAnProvider;
import com.lordavel.smdh.entity.pingan.wyeth.DealersSubAccountDraw;
import com.lordavel.smdh.modules.pingan.wyeth.service.IDealersSubAccountDrawService;
import com.lordavel.smdh.modules.pingan.wyeth.service.IWyethPingAnService;
import com.lordavel.smdh.vo.pingan.wyeth.req.BankCardDrawReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.BankCardDrawStatusReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.BindBankCardReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.BindBankCardVerCodeReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.DrawListReq;
import com.lordavel.smdh.vo.pingan.wyeth.req.SubAccountStatusReq;
import com.lordavel.smdh.vo.pingan.wyeth.self.BankCardDrawRtn;
import com.lordavel.smdh.vo.pingan.wyeth.self.DealersSubAccountRtn;
import com.lordavel.smdh.vo.pingan.wyeth.self.SubAccountBalanceRtn;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

@Service(interfaceClass = IWyethPingAnProvider.class, retries = -1, timeout = 30000)
public class WyethPingAnProviderAdapter implements IWyethPingAnProvider {

    @Autowired
    private IWyethPingAnService wyethPingAnService;
    @Autowired
    private IDealersSubAccountDrawService dealersSubAccountDrawService;

    /**
     * Returns "ok" on success or the exception message, which can be null, on failure; every
     * string-returning method below keeps the same contract.
     */
    @Override
    public String subAccountStatus(SubAccountStatusReq req) {
        try {
            wyethPingAnService.subAccountStatus(req);
            return "ok";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Override
    public String bindSubAccount(String enterpriseId) {
        try {
            wyethPingAnService.bindSubAccount(enterpriseId);
            return "ok";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Override
    public DealersSubAccountRtn subAccountInfo(String enterpriseId) {
        return wyethPingAnService.subAccountInfo(enterpriseId);
    }

    @Override
    public SubAccountBalanceRtn subAccountBalance(String enterpriseId) {
        return wyethPingAnService.querySubAccBalance(enterpriseId);
    }

    @Override
    public String bingBankCard(BindBankCardReq req) {
        try {
            wyethPingAnService.bindBankCard(req);
            return "ok";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Override
    public String bingBankCardVerify(BindBankCardVerCodeReq req) {
        try {
            wyethPingAnService.verBindBankCardCode(req);
            return "ok";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Override
    public String draw(BankCardDrawReq req) {
        try {
            wyethPingAnService.bankCardDraw(req);
            return "ok";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /**
     * Lists an enterprise's withdrawal records one page at a time, with paging taken from req by
     * PageHelper.
     */
    @Override
    public Map<String, Object> drawPage(DrawListReq req) {
        QueryWrapper<DealersSubAccountDraw> wrapper = new QueryWrapper<>();
        // Filters on enterprise id only and adds no ordering, so row order within a page is left
        // to the database.
        wrapper.lambda().eq(DealersSubAccountDraw::getEnterpriseId, req.getEnterpriseId());
        IPage<DealersSubAccountDraw> page= dealersSubAccountDrawService.page(PageHelper.getPage(new Page<>(),req),wrapper);
        // Flattens the page into a map: rows holds the current page's records and total the
        // overall count of matching records.
        Map<String,Object> map = new HashMap<>();
        map.put("rows",page.getRecords());
        map.put("total",page.getTotal());
        return map;
    }

    /**
     * Unlike draw, this returns the service result as is, so its exceptions reach the caller.
     */
    @Override
    public BankCardDrawRtn drawStatus(BankCardDrawStatusReq req) {
        return wyethPingAnService.queryDrawStatus(req);
    }
}
