/*
 * Contract for registering a mall customer from a CustomerRegisterReq; nothing is returned.
 */
package com.lordavel.smdh.admin.shiro.mall.service;

import com.lordavel.smdh.entity.vo.mall.req.register.CustomerRegisterReq;

public interface IMallRegisterService {
    /**
     * 注册
     */
    void register(CustomerRegisterReq req);
}
