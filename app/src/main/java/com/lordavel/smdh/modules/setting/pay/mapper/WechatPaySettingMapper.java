/*
 * MyBatis-Plus mapper giving basic CRUD over WechatPaySetting rows through BaseMapper.
 */
package com.lordavel.smdh.modules.setting.pay.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.pay.WechatPaySetting;

public interface WechatPaySettingMapper extends BaseMapper<WechatPaySetting> {
}
