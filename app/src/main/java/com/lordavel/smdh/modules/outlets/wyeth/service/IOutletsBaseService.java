package com.lordavel.smdh.modules.outlets.wyeth.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.outlets.wyeth.OutletsBase;

/**
 * 门店基础信息 服务类
 */
public interface IOutletsBaseService extends IService<OutletsBase> {

    /**
     * 按登录账号查门店，没有则为 null
     */
    OutletsBase getByLoginNumber(String loginNumber);
}
