/*
 * Declares data access for Customer rows: the inherited BaseMapper CRUD, a paged list query driven
 * by a Customer form, and a count keyed by enterprise id.
 */
package com.lordavel.smdh.modules.customer.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.customer.Customer;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 客户管理 Mapper 接口
 * </p>
 *
 */
public interface CustomerMapper extends BaseMapper<Customer> {

    /**
     * The mapped SQL reads the form's fields under the parameter name customer.
     */
    IPage<Customer> customerList(IPage<Customer> page,@Param("customer") Customer form);

    /**
     * 统计待审核客户数量
     * @param enterpriseId 企业ID
     * @return 待审核客户数量
     */
    Long countPendingCustomers(@Param("enterpriseId") String enterpriseId);

}
