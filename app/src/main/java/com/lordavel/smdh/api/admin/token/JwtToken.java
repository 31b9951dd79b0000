/*
 * Pairs a signed token string with the expiry date written into it.
 */
package com.lordavel.smdh.api.admin.token;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/**
 * jwt 令牌及其过期时间
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class JwtToken implements Serializable {

    private String accessToken;

    private Date expireTime;
}
