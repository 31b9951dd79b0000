/*
 * Flat copy of a MallJwtToken for the response.
 */
package com.lordavel.smdh.admin.shiro.mall.vo.rtn;

import com.lordavel.smdh.admin.shiro.mall.jwt.MallJwtToken;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/**
 * 商城登录返回的 token 及其过期时间
 */
@Data
@NoArgsConstructor
public class RtnMallTokenVo implements Serializable {

    private String token;

    private Date expireTime;

    /**
     * Copies both fields at construction, so later setter calls on the source do not change this
     * object. A null argument throws NullPointerException.
     */
    public RtnMallTokenVo(MallJwtToken mallJwtToken) {
        this.token = mallJwtToken.getToken();
        this.expireTime = mallJwtToken.getExpireTime();
    }
}
