/*
 * Looks up one outlet base record by login number, using the MyBatis-Plus service base class for
 * the mapper and generic CRUD.
 */
package com.lordavel.smdh.modules.outlets.wyeth.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.outlets.wyeth.OutletsBase;
import com.lordavel.smdh.modules.outlets.wyeth.mapper.OutletsBaseMapper;
import com.lordavel.smdh.modules.outlets.wyeth.service.IOutletsBaseService;

import org.springframework.stereotype.Service;

/**
 * 门店基础信息 服务实现类
 */
@Service("outletsBaseService")
public class OutletsBaseServiceImpl extends ServiceImpl<OutletsBaseMapper, OutletsBase> implements IOutletsBaseService {

    @Override
    public OutletsBase getByLoginNumber(String loginNumber) {
        // The lambda condition becomes a single equality filter on the login number column, and no
        // match gives null; MyBatis-Plus getOne(wrapper) throws if more than one row matches, so
        // login numbers must be unique.
        return getOne(new QueryWrapper<OutletsBase>().lambda().eq(OutletsBase::getLoginNumber, loginNumber));
    }
}
