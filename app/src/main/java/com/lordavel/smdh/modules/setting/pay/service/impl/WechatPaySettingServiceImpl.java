/*
 * Spring service for WechatPaySetting rows whose behaviour all comes from ServiceImpl over
 * WechatPaySettingMapper.
 */
package com.lordavel.smdh.modules.setting.pay.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.setting.pay.WechatPaySetting;
import com.lordavel.smdh.modules.setting.pay.mapper.WechatPaySettingMapper;
import com.lordavel.smdh.modules.setting.pay.service.IWechatPaySettingService;

import org.springframework.stereotype.Service;

/**
 * The explicit bean name lets callers inject it by the name wechatPaySettingService.
 */
@Service("wechatPaySettingService")
public class WechatPaySettingServiceImpl extends ServiceImpl<WechatPaySettingMapper, WechatPaySetting> implements IWechatPaySettingService {
}
