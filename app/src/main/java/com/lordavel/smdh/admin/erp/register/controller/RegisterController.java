/*
 * Registers a new ERP user in two steps by mobile number. getRegisterCode rejects a mobile that
 * already has a user, sends a generated code by SMS, and stores it in Redis under the register
 * prefix plus the mobile. validateMobileCode and registerUser both compare a submitted code with
 * that stored value, so getRegisterCode must run first for the same mobile. registerUser then
 * builds the user and hands it to RegisterManager, which creates the enterprise around it.
 */
package com.lordavel.smdh.admin.erp.register.controller;

import com.lordavel.smdh.admin.erp.register.manager.RegisterManager;
import com.lordavel.smdh.admin.shiro.base.core.encrpty.ShiroEncrpty;
import com.lordavel.smdh.components.core.utils.StringHelper;
import com.lordavel.smdh.components.redis.wrapper.RedisTemplateWrapper;
import com.lordavel.smdh.components.sms.ISMSSend;
import com.lordavel.smdh.components.webportal.http.RtnHttp;
import com.lordavel.smdh.entity.enterprise.EnterpriseUser;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseUserService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户注册
 */
@Api(value = "RegisterController", tags = "用户注册")
@RestController
@RequestMapping("/register")
public class RegisterController {

    @Autowired
    private IEnterpriseUserService userService;

    @Autowired
    private RegisterManager registerManager;

    @Autowired
    private RedisTemplateWrapper redisTemplateWrapper;

    @Autowired
    private ISMSSend smsSend;

    @ApiOperation(value = "注册", notes = "注册")
    @GetMapping(value = "/registerUser")
    public RtnHttp registerUser(String mobile, String password, String randomCode) {
        // A user already found for this mobile ends the request before the code is checked, so a
        // taken number never reaches account creation.
        EnterpriseUser user = userService.getUserByLoginNameOrMobile(mobile);
        if(null != user) {
            return RtnHttp.error("手机号已经被使用！");
        } else {
            // A null value means no code was ever stored for this mobile, and registration then
            // fails just as it does for a wrong code.
            String code = (String) redisTemplateWrapper.get(PC_ERP_REGISTER_RANDOM_CODE + mobile);
            if(null == code || !code.equals(randomCode)) {
                return RtnHttp.error("验证码错误");
            }
            user = new EnterpriseUser();
            // The mobile becomes the login name, display name and mobile alike; only the password
            // is transformed, by ShiroEncrpty, before storing.
            user.setLoginName(mobile);
            user.setName(mobile);
            user.setMobile(mobile);
            user.setPassword(ShiroEncrpty.entryptPassword(password));
            // Builds the enterprise and all its default data around this user in one transaction;
            // the enterprise id it returns is not used here.
            registerManager.initial(user);
        }
        return RtnHttp.ok();
    }

    @ApiOperation(value = "获取验证码", notes = "获取验证码")
    @GetMapping("/getRegisterCode")
    public RtnHttp getRegisterCode(String mobile){
        EnterpriseUser user = userService.getUserByLoginNameOrMobile(mobile);
        if(null != user) {
            return RtnHttp.error("手机号已经被使用！");
        } else {
            user = new EnterpriseUser();
        }
        String randomCode = StringHelper.vefCod();
        try {
            Map<String, Object> result = smsSend.sendErpRegister(mobile, randomCode);
            if("OK".equals(result.get("code"))){
                // The code is stored only when the SMS result code is "OK"; a failed or thrown
                // send leaves any code stored earlier for this mobile untouched.
                redisTemplateWrapper.set(PC_ERP_REGISTER_RANDOM_CODE + mobile, randomCode);
            } else {
                return RtnHttp.error("短信发送失败，错误代码：" + result.get("message") + "，请联系管理员。");
            }
        } catch (Exception e) {
        	return RtnHttp.error("因未知原因导致短信发送失败，请联系管理员。");
        }
        return RtnHttp.ok();
    }

    /**
     * The full key is this prefix plus the raw mobile string, so the send step and both checks
     * must pass the mobile in exactly the same form.
     */
    private static final String PC_ERP_REGISTER_RANDOM_CODE = "PC_ERP_REGISTER_RANDOM_CODE:";

    @ApiOperation(value = "web端ajax验证手机验证码是否正确", notes = "web端ajax验证手机验证码是否正确")
    @GetMapping("/validateMobileCode")
	public RtnHttp validateMobileCode(String mobile, String randomCode) {
		String code = (String) redisTemplateWrapper.get(PC_ERP_REGISTER_RANDOM_CODE + mobile);
		// Performs the same check as registerUser but creates nothing and does not remove the
		// stored code, so the code still works for the later registration.
		if(null != code && code.equals(randomCode)) {
			return RtnHttp.ok();
		}else {
			return RtnHttp.error("验证码错误");
		}
    }

}
