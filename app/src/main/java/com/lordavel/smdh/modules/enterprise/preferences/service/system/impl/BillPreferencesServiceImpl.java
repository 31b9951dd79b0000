package com.lordavel.smdh.modules.enterprise.preferences.service.system.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.preferences.system.BillPreferences;
import com.lordavel.smdh.modules.enterprise.preferences.mapper.system.BillPreferencesMapper;
import com.lordavel.smdh.modules.enterprise.preferences.service.system.IBillPreferencesService;

import org.springframework.stereotype.Service;

/**
 *
 * <p>Title:BillPreferencesServiceImpl </p>
 */
@Service(value = "billPreferencesService")
public class BillPreferencesServiceImpl extends ServiceImpl<BillPreferencesMapper, BillPreferences> implements IBillPreferencesService {

}
