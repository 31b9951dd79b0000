/*
 * Reads the base settings record, which the table is expected to hold under one fixed key.
 */
package com.lordavel.smdh.modules.umpay.service;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.umpay.UmpayBase;
import com.lordavel.smdh.modules.umpay.mapper.UmpayBaseMapper;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class UmpayBaseServiceImpl extends ServiceImpl<UmpayBaseMapper, UmpayBase> implements IUmpayBaseService {

    @Override
    public UmpayBase getUmpayBase() {

        // Always looks up the row with primary key "1" and returns null when that row is absent,
        // so callers must check for null.
        return getById("1");
    }
}
