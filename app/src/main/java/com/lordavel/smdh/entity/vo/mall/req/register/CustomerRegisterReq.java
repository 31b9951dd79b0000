/*
 * Collects the name, phone number and password a new mall customer registers with.
 */
package com.lordavel.smdh.entity.vo.mall.req.register;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 商城客户注册
 */
@Data
public class CustomerRegisterReq implements Serializable {

    @ApiModelProperty("客户名称")
    private String customerName;

    /**
     * This value becomes the login account, so it is what the customer signs in with.
     */
    @ApiModelProperty("手机号（登录账号）")
    private String phoneNumber;

    @ApiModelProperty("密码")
    private String password;
}
