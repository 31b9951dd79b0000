/*
 * Declares two lookups by user id: the user's permission strings as a set, and the user record.
 */
package com.lordavel.smdh.modules.platform.sys.service;

import com.lordavel.smdh.entity.platform.sys.entity.SysUser;

import java.util.Set;

public interface IShiroService {

    Set<String> getUserPermissions(Long userId);

    SysUser queryUser(Long userId);
}
