/*
 * Extends the generic service for message reminder preferences with one lookup that returns a
 * single settings record for an enterprise id.
 */
package com.lordavel.smdh.modules.enterprise.preferences.service.mall;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.preferences.mall.MessageReminderPreferences;

/**
 * <p>
 * 商城消息提醒偏好 服务类
 * </p>
 *
 */
public interface IMessageReminderPreferencesService extends IService<MessageReminderPreferences> {

    MessageReminderPreferences queryByEnterpriseId(String enterpriseId);

}
