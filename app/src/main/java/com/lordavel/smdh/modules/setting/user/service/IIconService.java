/*
 * Service contract for Icon records that exposes only the generic MyBatis-Plus IService
 * operations.
 */
package com.lordavel.smdh.modules.setting.user.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.setting.user.Icon;

public interface IIconService extends IService<Icon> {
}
