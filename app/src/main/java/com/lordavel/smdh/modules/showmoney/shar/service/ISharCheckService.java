/*
 * Declares the SharCheck service: besides the MyBatis-Plus CRUD it inherits, it adds a paged query
 * filtered by a CheckPageReq and three write operations.
 */
package com.lordavel.smdh.modules.showmoney.shar.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.entity.showmoney.shar.SharCheck;
import com.lordavel.smdh.entity.vo.showmoney.shar.CheckPageReq;
import com.lordavel.smdh.entity.vo.showmoney.shar.SharCheckStateReq;

/**
 * <p>
 * 审核表 服务类
 * </p>
 */
public interface ISharCheckService extends IService<SharCheck> {

    IPage<SharCheck> page(IPage<SharCheck> page, CheckPageReq checkPageReq);

    /**
     * Each write takes a Lock as its first argument, as AbstractShareStateChain.entry does.
     */
    void checkSave(Lock lock,SharCheck sharCheck);

    void checkCancel(Lock lock,SharCheckStateReq reqVo);

    void check(Lock lock,SharCheckStateReq reqVo);
}
