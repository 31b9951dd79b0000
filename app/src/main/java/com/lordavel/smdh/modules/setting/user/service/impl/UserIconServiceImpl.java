/*
 * Manages per-user icon settings stored as UserIcon rows. Reads go through UserIconMapper.icon
 * with a probe holding only the user id. Updates match rows by enterprise, user and icon id.
 * Creation copies every Icon row into a new UserIcon for the given enterprise and user. Update and
 * create each run in one transaction, so a runtime failure partway rolls back the whole batch.
 */
package com.lordavel.smdh.modules.setting.user.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.setting.user.Icon;
import com.lordavel.smdh.entity.setting.user.UserIcon;
import com.lordavel.smdh.modules.setting.user.mapper.UserIconMapper;
import com.lordavel.smdh.modules.setting.user.service.IIconService;
import com.lordavel.smdh.modules.setting.user.service.IUserIconService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("userSettingService")
public class UserIconServiceImpl extends ServiceImpl<UserIconMapper, UserIcon> implements IUserIconService {

    @Autowired
    private UserIconMapper iconSettingMapper;

    @Autowired


    private IIconService iconService;


    @Override
    public List<UserIcon> iconHome(Long userId) {
        UserIcon icon = new UserIcon();
        icon.setUserId(userId);
        // The all flag is the only difference between iconHome and iconAll: false here, true in
        // iconAll.
        return iconSettingMapper.icon(icon, false);
    }

    @Override
    public List<UserIcon> iconAll(Long userId) {
        UserIcon icon = new UserIcon();
        icon.setUserId(userId);
        return iconSettingMapper.icon(icon, true);
    }

    @Override
    @Transactional
    public void update(List<UserIcon> list, String enterpriseId, Long userId) {
        for (UserIcon setting : list) {
            // A fresh wrapper per item keeps conditions from accumulating across iterations. Each
            // setting then updates only the row matching the caller's enterprise and user plus its
            // own icon id, so an item whose icon id has no row changes nothing.
            UpdateWrapper<UserIcon> wrapper = new UpdateWrapper<>();
            wrapper.lambda()
                    .eq(UserIcon::getEnterpriseId, enterpriseId)
                    .eq(UserIcon::getUserId, userId)
                    .eq(UserIcon::getIconId, setting.getIconId());
            iconSettingMapper.update(setting, wrapper);
        }
    }

    @Override
    @Transactional
    public void create(String enterpriseId, Long userId) {
        List<Icon> list = iconService.list();
        List<UserIcon> userIcons = new ArrayList<>();
        for (Icon icon : list) {
            UserIcon userIcon = new UserIcon(icon, enterpriseId, userId);
            userIcons.add(userIcon);
        }
        saveBatch(userIcons);

    }
}
