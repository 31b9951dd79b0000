/*
 * Declares the CustomerIntegral service contract: IService CRUD, two void operations on a points
 * record, and a paged lookup.
 */
package com.lordavel.smdh.modules.customer.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.customer.CustomerIntegral;

/**
 * <p>
 * 客户积分 服务类
 * </p>
 *
 */
public interface ICustomerIntegralService extends IService<CustomerIntegral> {
    //更新累积积分
    void addAccumulativePoints(CustomerIntegral customerIntegral);


    //扣减积分
    void subtractPoint(CustomerIntegral customerIntegral);


    /**
     * Fills and returns the given page, using the CustomerIntegral as the filter.
     */
    IPage<CustomerIntegral> customerIntegralFindList(IPage<CustomerIntegral> page, CustomerIntegral customerIntegral);
}
