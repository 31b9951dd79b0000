package com.lordavel.smdh.modules.enterprise.preferences.service.system;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.preferences.system.BillPreferences;

/**
 *
 * <p>Title: 财务偏好</p>
 */
public interface IBillPreferencesService extends IService<BillPreferences> {

}
