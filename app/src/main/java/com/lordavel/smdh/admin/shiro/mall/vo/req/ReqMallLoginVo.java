/*
 * Unlike the ERP login body, neither field carries a validation constraint.
 */
package com.lordavel.smdh.admin.shiro.mall.vo.req;

import lombok.Data;

import java.io.Serializable;

/**
 * 商城登录请求：账号、密码
 */
@Data
public class ReqMallLoginVo implements Serializable {

    private String username;

    private String password;
}
