/*
 * Spring service for company-information preferences that reuses MyBatis-Plus generic CRUD and
 * adds a lookup of one enterprise's record.
 */
package com.lordavel.smdh.modules.enterprise.preferences.service.system.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.preferences.system.CompanyInfoPreferences;
import com.lordavel.smdh.modules.enterprise.preferences.mapper.system.CompanyInfoPreferencesMapper;
import com.lordavel.smdh.modules.enterprise.preferences.service.system.ICompanyInfoPreferencesService;

import org.springframework.stereotype.Service;

/**
 *
 * <p>Title:CompanyInfoPreferencesServiceImpl </p>
 */
@Service(value = "companyInfoPreferencesService")
public class CompanyInfoPreferencesServiceImpl extends ServiceImpl<CompanyInfoPreferencesMapper, CompanyInfoPreferences> implements ICompanyInfoPreferencesService {

    @Override
    public CompanyInfoPreferences getByEnterpriseId(String enterpriseId) {
        QueryWrapper<CompanyInfoPreferences> qw = new QueryWrapper<>();
        qw.lambda().eq(CompanyInfoPreferences::getEnterpriseId,enterpriseId);
        // getOne returns null when no row matches the enterprise id. In its default MyBatis-Plus
        // form it throws when more than one row matches, so one record per enterprise is expected.
        return getOne(qw);
    }
}
