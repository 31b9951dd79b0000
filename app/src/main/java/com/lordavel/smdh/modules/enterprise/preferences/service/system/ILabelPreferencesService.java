/*
 * Service contract for label preferences: the inherited generic CRUD plus a per-enterprise list
 * whose query lives in the mapper.
 */
package com.lordavel.smdh.modules.enterprise.preferences.service.system;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.preferences.system.LabelPreferences;

import java.util.List;

/**
 *
 * <p>Title: 标签偏好</p>
 */
public interface ILabelPreferencesService extends IService<LabelPreferences> {

    List<LabelPreferences> labelList(String enterpriseId);
}
