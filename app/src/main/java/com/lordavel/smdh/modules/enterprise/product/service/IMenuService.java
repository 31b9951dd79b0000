/*
 * Menu service contract: the inherited CRUD plus a listing of all menus.
 */
package com.lordavel.smdh.modules.enterprise.product.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.product.Menu;

import java.util.List;

public interface IMenuService extends IService<Menu> {
    List<Menu> menuAllList();
}
