/*
 * Serializable response body carrying the token string and its expiry date, copied from a
 * WyethJwtToken; Lombok generates accessors, toString and a no-argument constructor.
 */
package com.lordavel.smdh.admin.wyeth.vo.rtn;

import com.lordavel.smdh.admin.shiro.wyeth.jwt.WyethJwtToken;

import io.swagger.annotations.ApiModel;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@ToString
@NoArgsConstructor
@ApiModel
public class RtnTokenVo implements Serializable {

    private static final long serialVersionUID = -885859488323927764L;

    /**
     * token
     */
    private String token;
    /**
     * 过期时间
     */
    private Date expireTime;

    /**
     * Both values are read once here, at construction.
     */
    public RtnTokenVo(WyethJwtToken wyethJwtToken) {
        this.token = wyethJwtToken.getToken();
        this.expireTime = wyethJwtToken.getExpireTime();
    }

}
