package com.lordavel.smdh.modules.enterprise.preferences.mapper.mall;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.preferences.mall.BottomPreferences;
import com.lordavel.smdh.entity.setting.bottom.ShopBottom;

import java.util.List;

/**
 * <p>
 * 商城底部配置表 Mapper 接口
 * </p>
 *
 */
public interface BottomPreferencesMapper extends BaseMapper<BottomPreferences> {

    /**
     * 进行底部显示的数据处理
     */
    List<ShopBottom> dataProcessing(String enterpriseId);

    /**
     * 查询商城设置过商城底部设置的企业ID
     */
    List<Integer> getEnterprisIds();
}
