package com.lordavel.smdh.modules.enterprise.preferences.service.system.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.preferences.system.InvoicePreferences;
import com.lordavel.smdh.modules.enterprise.preferences.mapper.system.InvoicePreferencesMapper;
import com.lordavel.smdh.modules.enterprise.preferences.service.system.IInvoicePreferencesService;

import org.springframework.stereotype.Service;

/**
 *
 * <p>Title: InvoicePreferencesServiceImpl</p>
 */
@Service(value = "invoicePreferencesService")
public class InvoicePreferencesServiceImpl extends ServiceImpl<InvoicePreferencesMapper, InvoicePreferences>implements IInvoicePreferencesService{
}
