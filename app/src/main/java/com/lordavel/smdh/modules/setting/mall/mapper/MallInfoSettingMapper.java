/*
 * Maps MallInfoSetting through MyBatis-Plus and adds one hand-written query that finds a shop's
 * info from a commodity ID.
 */
package com.lordavel.smdh.modules.setting.mall.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.mall.MallInfoSetting;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 商城信息配置
 */
public interface MallInfoSettingMapper extends BaseMapper<MallInfoSetting> {


    /**
     * Only the enterprise ID, shop name, second domain and image ID columns are selected, so every
     * other field of the result stays unset.
     */
    @Select("select setting.enterprise_id,setting.shop_name,setting.second_domain,setting.image_id from pf_shop_setting setting" +
            " left join pf_goods_commodity_list commodity on setting.enterprise_id = commodity.enterprise_id where commodity.id =#{commodityId}")
    MallInfoSetting infoByCommodityId(@Param("commodityId") Long commodityId);

}
