/*
 * Mall setting contract: update takes settings as a string, info fetches one by id, save takes an
 * object.
 */
package com.lordavel.smdh.dubbo.provider.api.setting;

import com.lordavel.smdh.entity.vo.setting.entity.MallSetting;

public interface MallSettingProvider{
    String update(String setting);
    MallSetting info(String id);

    String save(MallSetting setting);
}
