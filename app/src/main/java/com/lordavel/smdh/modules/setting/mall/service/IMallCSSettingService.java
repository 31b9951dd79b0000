package com.lordavel.smdh.modules.setting.mall.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.setting.mall.MallCustomerServiceSetting;
import com.lordavel.smdh.entity.vo.setting.req.MallCustomerServiceSettingReq;

/**
 * 客服服务层
 */
public interface IMallCSSettingService extends IService<MallCustomerServiceSetting> {

    /**
     * 客服分页列表
     */
    IPage<MallCustomerServiceSetting> page(IPage<MallCustomerServiceSetting> page, MallCustomerServiceSettingReq req);

}
