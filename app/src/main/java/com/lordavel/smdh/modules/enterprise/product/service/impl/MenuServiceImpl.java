/*
 * Menu service registered as the bean menuService, adding a listing of every menu row sorted by
 * the sort column in ascending order.
 */
package com.lordavel.smdh.modules.enterprise.product.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.product.Menu;
import com.lordavel.smdh.modules.enterprise.product.mapper.MenuMapper;
import com.lordavel.smdh.modules.enterprise.product.service.IMenuService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("menuService")
public class MenuServiceImpl extends ServiceImpl<MenuMapper,Menu> implements IMenuService {

    /**
     * An empty menu table yields an empty list, and rows with equal sort values come back in no
     * defined order.
     */
    @Override
    public List<Menu> menuAllList() {
        QueryWrapper<Menu> wrapper = new QueryWrapper<>();
        wrapper.orderByAsc("sort");
        return list(wrapper);
    }
}
