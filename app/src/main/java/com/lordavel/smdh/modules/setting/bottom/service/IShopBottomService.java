package com.lordavel.smdh.modules.setting.bottom.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.setting.bottom.BottomSetting;
import com.lordavel.smdh.entity.setting.bottom.ShopBottom;

/**
 * 底部设置服务层
 */
public interface IShopBottomService extends IService<ShopBottom> {

    /**
     * 查询底部配置数据
     */
    BottomSetting queryBottomSetting(String enterpriseId);

}
