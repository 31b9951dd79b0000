/*
 * Plain carrier for the store login result; Lombok @Data generates its accessors, equals and
 * hashCode.
 */
package com.lordavel.smdh.admin.mall.wyeth.vo;

import com.lordavel.smdh.admin.shiro.mall.jwt.MallJwtToken;

import lombok.Data;

import java.io.Serializable;

/**
 * 门店登录状态：token、状态（0 登录成功，其余为门店状态的错误码）与说明
 */
@Data
public class WyethMallTokenRtn implements Serializable {

    private MallJwtToken mallJwtToken;

    private Integer status;

    private String message;
}
