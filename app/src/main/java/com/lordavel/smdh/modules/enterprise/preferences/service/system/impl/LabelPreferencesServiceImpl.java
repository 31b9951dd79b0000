/*
 * Spring service for label preferences that inherits MyBatis-Plus CRUD and hands the
 * per-enterprise listing to the mapper.
 */
package com.lordavel.smdh.modules.enterprise.preferences.service.system.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.preferences.system.LabelPreferences;
import com.lordavel.smdh.modules.enterprise.preferences.mapper.system.LabelPreferencesMapper;
import com.lordavel.smdh.modules.enterprise.preferences.service.system.ILabelPreferencesService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 *
 * <p>Title:LabelPreferencesServiceImpl </p>
 */
@Service(value = "labelPreferencesService")
public class LabelPreferencesServiceImpl extends ServiceImpl<LabelPreferencesMapper, LabelPreferences> implements ILabelPreferencesService {
    @Override
    public List<LabelPreferences> labelList(String enterpriseId) {
        // No checks happen here: the enterprise id, null included, goes unchanged to the mapper's
        // labelList query, whose SQL decides the rows and their order.
        return baseMapper.labelList(enterpriseId);
    }
}
