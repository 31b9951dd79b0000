/*
 * MyBatis-Plus mapper for FinancingAccounts rows; it adds a custom insert that returns a row count
 * alongside the generic CRUD.
 */
package com.lordavel.smdh.modules.financing.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.financing.FinancingAccounts;

/**
 * @Description: 财务账户
 */
public interface FinancingAccountsMapper extends BaseMapper<FinancingAccounts> {
    int accountsInsert(FinancingAccounts accounts);

}
