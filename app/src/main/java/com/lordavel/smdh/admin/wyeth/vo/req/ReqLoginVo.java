/*
 * Login request body; validation rejects a null, empty or whitespace-only account or password.
 */
package com.lordavel.smdh.admin.wyeth.vo.req;

import lombok.Data;

import javax.validation.constraints.NotBlank;
import java.io.Serializable;

/**
 * 惠氏平台管理端登录请求：账号与密码
 */
@Data
public class ReqLoginVo implements Serializable {

    @NotBlank
    private String account;

    @NotBlank
    private String password;
}
