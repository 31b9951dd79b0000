/*
 * Implements updateSms as one SQL UPDATE that adds count to use_sms in the database itself, with
 * no read in Java first.
 */
package com.lordavel.smdh.modules.sms.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.sms.EnterpriseSms;
import com.lordavel.smdh.modules.sms.mapper.EnterpriseSmsMapper;
import com.lordavel.smdh.modules.sms.service.IEnterpriseSmsService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 服务实现类
 * </p>
 */
@Service(value = "enterpriseSmsService")
public class EnterpriseSmsServiceImpl extends ServiceImpl<EnterpriseSmsMapper, EnterpriseSms> implements IEnterpriseSmsService {

    @Override
    public void updateSms(Integer enterpriseId,Integer count) {
        UpdateWrapper<EnterpriseSms> wrapper  = new UpdateWrapper<>();
        // The count is joined into the SQL text, so a negative value subtracts: -2 gives
        // use_sms=use_sms+-2.
        wrapper.setSql("use_sms=use_sms+" + count).eq("enterprise_id", enterpriseId);
        // An empty entity is passed so that the wrapper's SQL fragment supplies the SET clause.
        // When no row has that enterprise_id, nothing changes.
        this.update(new EnterpriseSms(), wrapper);
    }
}
