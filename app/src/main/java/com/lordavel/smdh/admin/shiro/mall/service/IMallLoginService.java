/*
 * Mall login contract: login turns a request into a token result; logout takes no arguments.
 */
package com.lordavel.smdh.admin.shiro.mall.service;

import com.lordavel.smdh.admin.shiro.mall.vo.req.ReqMallLoginVo;
import com.lordavel.smdh.admin.shiro.mall.vo.rtn.RtnMallTokenVo;

public interface IMallLoginService {
    RtnMallTokenVo login(ReqMallLoginVo req);

    void logout();
}
