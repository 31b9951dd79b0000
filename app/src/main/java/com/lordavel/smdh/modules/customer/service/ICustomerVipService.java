/*
 * Declares the CustomerVip service contract over IService CRUD: state and default-flag changes, a
 * paged search, a per-enterprise call returning a String, and a name or code duplicate check.
 */
package com.lordavel.smdh.modules.customer.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.customer.CustomerVip;

/**
 * <p>
 * VIP等级 服务类
 * </p>
 *
 */
public interface ICustomerVipService extends IService<CustomerVip> {
    //置为过期(停用)或启用
    void changeState(CustomerVip customerVip,Integer state);
    //设为默认
    Boolean setDefault(CustomerVip customerVip);
    /**
     * This overload identifies the record by enterprise id and id, and takes the flag value
     * explicitly instead of an entity.
     */
    Boolean setDefault(String enterpriseId, String id, Integer defaultStatus);
    Boolean close(String enterpriseId,String id,Integer closeStatus,Integer vipStatus);
    /**
     * wd is passed separately from the CustomerVip filter.
     */
    IPage<CustomerVip> customerVipListFindList(IPage<CustomerVip> page, CustomerVip customerVip, String wd);

    String initialCustomerVip(String enterpriseId);
    /**
     * 校验VIP等级名称、编码是否重复
     *
     * @param enterpriseId 企业ID
     * @param type         类型
     * @param value        值
     */
    Boolean check(String enterpriseId, String type, String value);
}
