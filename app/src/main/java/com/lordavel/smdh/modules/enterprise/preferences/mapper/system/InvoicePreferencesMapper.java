package com.lordavel.smdh.modules.enterprise.preferences.mapper.system;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.preferences.system.InvoicePreferences;

/**
 * <p>
 * 发票偏好配置表 Mapper 接口
 * </p>
 *
 */
public interface InvoicePreferencesMapper extends BaseMapper<InvoicePreferences> {

}
