/*
 * Turns a submitted phone number into a new consultation-telephone row and inserts it through the
 * inherited MyBatis-Plus save, giving the number back only when the insert succeeds.
 */
package com.lordavel.smdh.modules.platform.other.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.platform.other.entity.ConsultationTelephone;
import com.lordavel.smdh.modules.platform.other.mapper.ConsultationTelephoneMapper;
import com.lordavel.smdh.modules.platform.other.service.IConsultationTelephoneService;

import java.util.Date;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 网上咨询电话 服务实现类
 * </p>
 *
 */
@Service
public class ConsultationTelephoneServiceImpl extends ServiceImpl<ConsultationTelephoneMapper, ConsultationTelephone> implements IConsultationTelephoneService {

    @Override
    public String saveTelephone(String phone) {
        ConsultationTelephone consultationTelephone = new ConsultationTelephone();
        consultationTelephone.setPhone(phone);
        // Every new row starts with status 0 and delete flag 0, stamped with the current time; the
        // phone itself is stored as given, with no check here.
        consultationTelephone.setStatus(0);
        consultationTelephone.setCreateTime(new Date());
        consultationTelephone.setDelFlag(0);
        // A false save returns null instead of the number, so callers treat null as a failed
        // insert.
        Boolean bol = this.save(consultationTelephone);
        if (bol) {
            return consultationTelephone.getPhone();
        }
        return null;
    }
}
