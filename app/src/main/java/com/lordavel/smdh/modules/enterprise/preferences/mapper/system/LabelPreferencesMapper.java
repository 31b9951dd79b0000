package com.lordavel.smdh.modules.enterprise.preferences.mapper.system;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.preferences.system.LabelPreferences;

import java.util.List;

/**
 * <p>
 * 标签偏好配置表 Mapper 接口
 * </p>
 *
 */
public interface LabelPreferencesMapper extends BaseMapper<LabelPreferences> {
    /**
     * 标签偏好配置列表
     */
    List<LabelPreferences> labelList(String enterpriseId);

}
