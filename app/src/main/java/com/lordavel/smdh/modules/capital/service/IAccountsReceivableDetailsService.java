/*
 * Declares the receivable account detail service: generic MyBatis-Plus CRUD plus an ID lookup and
 * two paged queries filtered by a sample entity.
 */
package com.lordavel.smdh.modules.capital.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.capital.AccountsReceivableDetails;

import java.util.Map;

/**
 * 赊销账户明细 服务类
 *
 * @Description:赊销账户明细Service层
 */
public interface IAccountsReceivableDetailsService extends IService<AccountsReceivableDetails> {

    Long getMaxId();

    /**
     * 赊销账户明细
     * @param page
     * @param accountsReceivableDetails
     * @param params
     * @return
     */
    IPage<AccountsReceivableDetails> depositDetailsList(IPage page, AccountsReceivableDetails accountsReceivableDetails, Map<String, Object> params);

    /**
     * The entity argument carries filter values, not a record to save.
     */
    IPage<AccountsReceivableDetails> page(IPage page, AccountsReceivableDetails accountsReceivableDetails);
}
