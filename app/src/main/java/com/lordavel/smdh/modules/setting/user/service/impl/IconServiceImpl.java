/*
 * Spring bean registered as iconService that inherits all Icon CRUD from ServiceImpl over
 * IconMapper; UserIconServiceImpl uses it to list the icon catalogue when seeding a user's
 * settings.
 */
package com.lordavel.smdh.modules.setting.user.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.setting.user.Icon;
import com.lordavel.smdh.modules.setting.user.mapper.IconMapper;
import com.lordavel.smdh.modules.setting.user.service.IIconService;

import org.springframework.stereotype.Service;

@Service("iconService")
public class IconServiceImpl extends ServiceImpl<IconMapper, Icon> implements IIconService {


}
