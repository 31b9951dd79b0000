/*
 * Service contract for WechatPaySetting rows, taking the MyBatis-Plus IService CRUD and batch
 * operations.
 */
package com.lordavel.smdh.modules.setting.pay.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.setting.pay.WechatPaySetting;

public interface IWechatPaySettingService extends IService<WechatPaySetting> {
}
