/*
 * Contract for logging in with credentials to get a token, plus logging out.
 */
package com.lordavel.smdh.admin.wyeth.service;

import com.lordavel.smdh.admin.wyeth.vo.req.ReqLoginVo;
import com.lordavel.smdh.admin.wyeth.vo.rtn.RtnTokenVo;

public interface  WyethLoginService {

    RtnTokenVo login(ReqLoginVo reqLoginPo);

    void loginOut();
}
