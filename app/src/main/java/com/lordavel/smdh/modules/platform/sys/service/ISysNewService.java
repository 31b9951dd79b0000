/*
 * News service: inherited MyBatis-Plus operations plus save, delete, full-list and paged queries
 * over NewQueryReq, fetch by integer id, and isShow.
 */
package com.lordavel.smdh.modules.platform.sys.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.platform.sys.entity.SysNew;
import com.lordavel.smdh.entity.platform.sys.entity.vo.NewQueryReq;

import java.util.List;

/**
 * <p>
 * 政策新闻 服务类
 * </p>
 *
 */

public interface ISysNewService extends IService<SysNew> {

    Boolean saveNew(SysNew sysNew);

    Boolean delNew(Integer id);

    List<SysNew> newList(NewQueryReq newQueryReq);

    IPage<SysNew> pageList(IPage<SysNew> page, NewQueryReq newQueryReq);

    SysNew getSysNew(Integer id);

    /**
     * Unlike the other isShow methods, this one also takes a type string.
     */
    Boolean isShow(Integer id, String column, String type);
}
