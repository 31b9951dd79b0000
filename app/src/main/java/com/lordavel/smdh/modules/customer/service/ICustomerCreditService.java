/*
 * Declares the CustomerCredit service contract: IService CRUD plus two operations that each take a
 * CustomerCredit.
 */
package com.lordavel.smdh.modules.customer.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.customer.CustomerCredit;

import java.util.List;

/**
 * <p>
 * 客户额度 服务类
 * </p>
 *
 */
public interface ICustomerCreditService extends IService<CustomerCredit> {
     //调整客户可用额度
    Boolean adjustCredit(CustomerCredit customerCredit);
    /**
     * Takes the same argument as adjustCredit but returns a list instead of a flag.
     */
    List<CustomerCredit> adjustCreditList(CustomerCredit customerCredit);
}
