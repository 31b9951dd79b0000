/*
 * Looks up financing accounts for the mall, limited to the enterprise of the principal supplied by
 * the principal channel. Each query joins an enterprise condition with either the shopping flag or
 * a given account id, then hands the wrapper to the general accounts service. The enterprise id is
 * read again from the principal on every call, so no state is held between calls.
 */
package com.lordavel.smdh.modules.mall.financing.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.admin.shiro.mall.channel.MallPrincipalChannel;
import com.lordavel.smdh.admin.shiro.mall.entity.MallPrincipal;
import com.lordavel.smdh.entity.financing.FinancingAccounts;
import com.lordavel.smdh.entity.setting.pay.WechatPaySetting;
import com.lordavel.smdh.modules.financing.service.IFinancingAccountsService;
import com.lordavel.smdh.modules.mall.financing.IMallFinancingAccountService;
import com.lordavel.smdh.modules.setting.pay.service.IWechatPaySettingService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MallFinancingAccountServiceImpl implements IMallFinancingAccountService {

    /**
     * Runs the actual queries; this class only builds the conditions.
     */
    @Autowired
    private IFinancingAccountsService financingAccountsService;

    /**
     * Source of the current principal whose enterprise id scopes every query.
     */
    @Autowired
    private MallPrincipalChannel mallPrincipalChannel;

    @Autowired
    private IWechatPaySettingService wechatPaySettingService;

    /**
     * Only accounts of the principal's enterprise whose shopping flag is 1 are listed.
     */
    @Override
    public List<FinancingAccounts> list() {
        QueryWrapper<FinancingAccounts> queryWrapper = new QueryWrapper<>();
        // Conditions are joined with AND, so a row must match both the enterprise and a shopping
        // flag of 1.
        queryWrapper.lambda()
                .eq(FinancingAccounts::getEnterpriseId, mallPrincipal().getEnterpriseId())
                .eq(FinancingAccounts::getIsShopping, 1);
        // An empty list comes back when the enterprise has no shopping accounts.
        List<FinancingAccounts> list = financingAccountsService.list(queryWrapper);

        // The WeChat pay setting is looked up by enterprise id.
        WechatPaySetting setting = wechatPaySettingService.getById(mallPrincipal().getEnterpriseId());
        if (setting != null && setting.isStatus() == false) {
        }
        return list;
    }

    /**
     * The enterprise condition keeps an id from another enterprise from matching, and getOne then
     * returns null.
     */
    @Override
    public FinancingAccounts info(Integer accountId) {
        QueryWrapper<FinancingAccounts> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda()
                .eq(FinancingAccounts::getId, accountId)
                .eq(FinancingAccounts::getEnterpriseId, mallPrincipal().getEnterpriseId());
        return financingAccountsService.getOne(queryWrapper);
    }

    /**
     * Reads the principal at call time instead of caching it, so each request sees its own
     * enterprise.
     */
    private MallPrincipal mallPrincipal() {
        return mallPrincipalChannel.getPrincipal();
    }

}
