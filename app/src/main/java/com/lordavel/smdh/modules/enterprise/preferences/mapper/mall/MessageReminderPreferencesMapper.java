package com.lordavel.smdh.modules.enterprise.preferences.mapper.mall;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.preferences.mall.MessageReminderPreferences;

/**
 * <p>
 * 商城消息提醒偏好 Mapper 接口
 * </p>
 *
 */
public interface MessageReminderPreferencesMapper extends BaseMapper<MessageReminderPreferences> {

}
