/*
 * MyBatis-Plus mapper for InvoiceSetting rows, read by enterprise id during sync.
 */
package com.lordavel.smdh.modules.setting.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.setting.sys.InvoiceSetting;

public interface InvoiceSettingMapper extends BaseMapper<InvoiceSetting> {
}
