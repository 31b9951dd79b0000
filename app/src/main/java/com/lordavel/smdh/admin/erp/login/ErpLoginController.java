/*
 * Accepts ERP login requests. A POST to /login with a JSON body is validated, passed to
 * ErpLoginService, and the resulting jwt is wrapped in RtnHttp.ok.
 */
package com.lordavel.smdh.admin.erp.login;

import com.lordavel.smdh.admin.erp.login.service.ErpLoginService;
import com.lordavel.smdh.admin.erp.login.vo.req.ReqErpLoginVo;
import com.lordavel.smdh.api.admin.token.erp.ErpJwtToken;
import com.lordavel.smdh.components.webportal.http.RtnHttp;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * ERP 用户登录，答复 jwt
 */
@Api(tags = "ERP登录接口")
@Validated
@RestController
@RequestMapping("/")
public class ErpLoginController {

    @Autowired
    @Qualifier("erpLoginService")
    private ErpLoginService erpLoginService;

    @ApiOperation("用户登录")
    @RequestMapping(value = "login", method = RequestMethod.POST, consumes = "application/json;charset=UTF-8")
    public RtnHttp<ErpJwtToken> login(@Valid @RequestBody ReqErpLoginVo reqErpLoginVo) {
        return RtnHttp.ok(erpLoginService.login(reqErpLoginVo));
    }
}
