/*
 * Static helpers that sign and read HS256 JSON Web Tokens, using the UTF-8 bytes of a
 * caller-supplied salt as the key. createAccessToken computes an expiry from now, delegates
 * signing to createToken and pairs the string with that expiry. parserJwtTokenSubject verifies the
 * token with the same salt and returns its subject.
 */
package com.lordavel.smdh.api.admin.token;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

/**
 * jwt 的生成与解析（HS256，salt 为签名密钥）；各端的 JwtFactory 继承它并给出自己的 salt
 */
public class JwtFactory {

    /**
     * 生成 seconds 秒后过期的 token，subject 为 id
     */
    public static JwtToken createAccessToken(String id, Integer seconds, String salt) {
        // Example: seconds = 7200 gives an expiry two hours from now; a null seconds fails when it
        // is unboxed.
        Date expireTime = DateUtils.addSeconds(new Date(), seconds);
        return new JwtToken(createToken(id, expireTime, salt), expireTime);
    }

    public static String createToken(String subject, Date expireTime, String salt) {
        return Jwts.builder()
                .setSubject(subject)
                .setIssuedAt(new Date())
                .setExpiration(expireTime)
                .signWith(SignatureAlgorithm.HS256, salt.getBytes(StandardCharsets.UTF_8))
                .compact();
    }

    /**
     * 取 token 的 subject；签名不符抛 SignatureException，过期抛 ExpiredJwtException
     */
    public static String parserJwtTokenSubject(String salt, String jwt) {
        return Jwts.parser().setSigningKey(salt.getBytes(StandardCharsets.UTF_8)).parseClaimsJws(jwt).getBody().getSubject();
    }
}
