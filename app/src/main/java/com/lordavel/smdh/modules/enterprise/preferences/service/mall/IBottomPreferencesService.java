package com.lordavel.smdh.modules.enterprise.preferences.service.mall;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.setting.bottom.BottomElement;
import com.lordavel.smdh.entity.enterprise.preferences.mall.BottomPreferences;
import com.lordavel.smdh.entity.setting.bottom.ShopBottom;

import java.util.List;

/**
 * <p>
 * 商城底部配置表 服务类
 * </p>
 *
 */
public interface IBottomPreferencesService extends IService<BottomPreferences> {

    /**
     * 进行底部显示数据的处理
     */
    List<ShopBottom> dataProcessing(String enterpriseId);

    /**
     * 查询出商城底部设置过的企业Id
     */
    List<Integer> getEnterprisIds();

    /**
     * 更新商城底部设置
     */
    Boolean updateBottom(BottomPreferences bottomPreferences, List<BottomElement> elements, List<Long> addImageIds, List<Long> delImageIds);
}
