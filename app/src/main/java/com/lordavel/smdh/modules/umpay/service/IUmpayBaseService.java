/*
 * Service contract for the base settings record, adding a single accessor on top of generic CRUD.
 */
package com.lordavel.smdh.modules.umpay.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.umpay.UmpayBase;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface IUmpayBaseService extends IService<UmpayBase> {
    UmpayBase getUmpayBase();
}
