/*
 * Handles login: a POST to /login with a JSON body is checked against its request object's
 * validation constraints, passed to the login service bean, and the returned token and expiry are
 * logged and wrapped in a success response. Nothing is caught here, so a business error thrown by
 * the service leaves this method unhandled.
 */
package com.lordavel.smdh.admin.wyeth.login;

import com.lordavel.smdh.admin.wyeth.service.WyethLoginService;
import com.lordavel.smdh.admin.wyeth.vo.req.ReqLoginVo;
import com.lordavel.smdh.admin.wyeth.vo.rtn.RtnTokenVo;
import com.lordavel.smdh.components.webportal.http.RtnHttp;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "登录登出接口")
@Validated
@RestController
@RequestMapping("/")
public class LoginController {

    private static Logger logger = LoggerFactory.getLogger(LoginController.class);

    @Autowired
    @Qualifier("wyethLoginService")
    private WyethLoginService wyethLoginService;

    @ApiOperation("用户登录")
    @RequestMapping(value = "login", method = RequestMethod.POST,consumes = "application/json;charset=UTF-8")
    @ResponseBody
    public RtnHttp<RtnTokenVo> login(@Valid @RequestBody ReqLoginVo reqLoginVo) {
        RtnTokenVo rtnTokenVo = wyethLoginService.login(reqLoginVo);
        // Only the expiry time is logged, never the token itself.
        logger.info("登录成功:"+rtnTokenVo.getExpireTime());
        return RtnHttp.ok(rtnTokenVo);
    }
}
