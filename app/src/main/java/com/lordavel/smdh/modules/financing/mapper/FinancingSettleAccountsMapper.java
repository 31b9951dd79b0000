/*
 * MyBatis-Plus mapper for FinancingSettleAccounts; settleInsert adds a custom insert whose int
 * result the settlement service returns unchanged to its callers.
 */
package com.lordavel.smdh.modules.financing.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.financing.FinancingSettleAccounts;

/**
 * @Description:结算方式
 */
public interface FinancingSettleAccountsMapper extends BaseMapper<FinancingSettleAccounts> {
    int settleInsert(FinancingSettleAccounts financingSettleAccounts);

}
