package com.lordavel.smdh.modules.enterprise.preferences.service.system;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.preferences.system.InvoicePreferences;

/**
 *
 * <p>Title: 开票偏好</p>
 */
public interface IInvoicePreferencesService extends IService<InvoicePreferences> {
}
