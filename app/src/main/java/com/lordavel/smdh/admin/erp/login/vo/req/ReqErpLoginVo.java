/*
 * Login body. When validated, @NotBlank rejects a null, empty or whitespace-only account or
 * password.
 */
package com.lordavel.smdh.admin.erp.login.vo.req;

import lombok.Data;

import javax.validation.constraints.NotBlank;
import java.io.Serializable;

/**
 * ERP 登录请求：账号（登录名或手机号）与密码
 */
@Data
public class ReqErpLoginVo implements Serializable {

    @NotBlank
    private String account;

    @NotBlank
    private String password;
}
