/*
 * Service contract for per-user icon settings: reading the home or full icon list, updating
 * settings in bulk, and seeding a user's initial settings.
 */
package com.lordavel.smdh.modules.setting.user.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.setting.user.UserIcon;

import java.util.List;

public interface IUserIconService extends IService<UserIcon> {

    List<UserIcon> iconHome(Long tenantId);

    List<UserIcon> iconAll(Long tenantId);

    void update(List<UserIcon> list, String enterpriseId, Long userId);

    void create(String enterpriseId,Long id);
}
