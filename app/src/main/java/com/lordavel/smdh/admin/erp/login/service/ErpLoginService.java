/*
 * Contract for ERP login: checks an account and password and returns an access token.
 */
package com.lordavel.smdh.admin.erp.login.service;

import com.lordavel.smdh.admin.erp.login.vo.req.ReqErpLoginVo;
import com.lordavel.smdh.api.admin.token.erp.ErpJwtToken;

/**
 * ERP 用户登录
 */
public interface ErpLoginService {

    ErpJwtToken login(ReqErpLoginVo reqErpLoginVo);
}
