/*
 * Token string with its expiry, filled by the all-args constructor or setters; Lombok @Data
 * supplies accessors, equals and hashCode.
 */
package com.lordavel.smdh.admin.shiro.wyeth.jwt;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/**
 * 惠氏平台的 jwt 及其过期时间
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class WyethJwtToken implements Serializable {

    private String token;

    private Date expireTime;
}
