/*
 * Looks up an enterprise's message-reminder settings as the single row with its enterprise id; all
 * other operations come from the inherited generic service.
 */
package com.lordavel.smdh.modules.enterprise.preferences.service.mall.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.preferences.mall.MessageReminderPreferences;
import com.lordavel.smdh.modules.enterprise.preferences.mapper.mall.MessageReminderPreferencesMapper;
import com.lordavel.smdh.modules.enterprise.preferences.service.mall.IMessageReminderPreferencesService;

import org.springframework.stereotype.Service;

/**
 * 消息提醒设置 api
 *
 */
@Service("messageReminderPreferencesService")
public class MessageReminderPreferencesServiceImpl extends ServiceImpl<MessageReminderPreferencesMapper, MessageReminderPreferences> implements IMessageReminderPreferencesService {

    @Override
    public MessageReminderPreferences queryByEnterpriseId(String enterpriseId) {
        QueryWrapper<MessageReminderPreferences> wrapper=new QueryWrapper<>();
        wrapper.lambda().eq(MessageReminderPreferences::getEnterpriseId,enterpriseId);
        // Returns null when the enterprise has no row, and throws when more than one row matches.
        return getOne(wrapper);
    }
}
