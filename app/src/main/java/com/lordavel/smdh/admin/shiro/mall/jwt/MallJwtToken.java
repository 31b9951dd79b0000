/*
 * Value pair filled by the all-args constructor or by setters; RtnMallTokenVo copies both fields
 * when answering a mall login.
 */
package com.lordavel.smdh.admin.shiro.mall.jwt;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/**
 * 商城的 jwt 及其过期时间
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MallJwtToken implements Serializable {

    private String token;

    private Date expireTime;
}
