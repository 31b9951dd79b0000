/*
 * Tests the platform admin program's login over HTTP, run against its own Spring context. A user
 * is inserted straight into hs_user with a hashed password and then logs in. The JWT must carry
 * the user id as its subject, and the session must be stored under that id in the Redis hash
 * WYETH_PLATFORM_JWT_TOKEN. The token then has to pass the user-auth filter. Wrong credentials,
 * blank fields and tokens the server does not hold or did not sign must all be refused.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.admin.shiro.base.core.encrpty.ShiroEncrpty;
import com.lordavel.smdh.api.admin.token.JwtFactory;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Map;
import java.util.UUID;

import static com.lordavel.smdh.ErpLoginJobsTest.bearer;
import static com.lordavel.smdh.ErpLoginJobsTest.login;
import static org.assertj.core.api.Assertions.assertThat;

class WyethAdminLoginJobsTest extends WyethAdminTestSupport {

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private StringRedisTemplate redis;

    @Autowired
    private TestRestTemplate http;

    @Value("${wyeth.jwt.secret}")
    private String secret;

    /**
     * Inserts an active user under a random eight-character account name, with the password hashed
     * by the same ShiroEncrpty routine, so that login can verify the plain text passed in.
     */
    private String newUser(String password) {
        String account = "wy" + UUID.randomUUID().toString().substring(0, 8);
        jdbc.update("insert into hs_user (account, password, phone, status) values (?,?,?,'1')",
                account, ShiroEncrpty.entryptPassword(password), "13500000000");
        return account;
    }

    private ResponseEntity<String> get(String token) {
        // The request carries the token as a bearer header on /hs/user/list, a path behind the
        // user-auth filter.
        return http.exchange("/hs/user/list", HttpMethod.GET, new HttpEntity<>(bearer(token)), String.class);
    }

    @Test
    void platformUserLogsInAndTheTokenInWyethPlatformJwtTokenOpensUserAuthPaths() {
        String account = newUser("pw123456");
        Long id = jdbc.queryForObject("select id from hs_user where account = ?", Long.class, account);

        Map<?, ?> rtn = login(http, account, "pw123456");
        assertThat(rtn.get("code")).isEqualTo("OK");
        Map<?, ?> data = (Map<?, ?>) rtn.get("data");
        String token = (String) data.get("token");
        assertThat(data.get("expireTime")).isNotNull();
        // The token's subject must be the database id as a string, the same key under which the
        // session is stored in the Redis hash below.
        assertThat(JwtFactory.parserJwtTokenSubject(secret, token)).isEqualTo(id.toString());
        assertThat((String) redis.opsForHash().get("WYETH_PLATFORM_JWT_TOKEN", id.toString()))
                .contains("\"userId\":" + id).contains("\"username\":\"" + account + "\"");

        // userAuth 放行后到达 MVC（无此路径时 404），无 token 时为过滤器的 JSON 拒绝
        assertThat(get(token).getStatusCodeValue()).isEqualTo(404);
        // Without a token, the filter answers itself with a JSON body holding code 401 and a
        // login-required message, rather than passing the request on to MVC.
        assertThat(http.getForObject("/hs/user/list", String.class)).contains("\"code\":\"401\"").contains("请登录");
    }

    @Test
    void wrongPasswordUnknownAccountBlankFieldsAndForeignTokensAreRefused() {
        String account = newUser("pw");
        // A wrong password and an unknown account both give code 601, so the reply does not reveal
        // which of the two failed.
        assertThat(login(http, account, "wrong").get("code")).isEqualTo("601");
        assertThat(login(http, account + "x", "pw").get("code")).isEqualTo("601");
        // A password of only whitespace counts as blank and gets 10001, which is distinct from the
        // credential failure code.
        assertThat(login(http, account, " ").get("code")).isEqualTo("10001");

        // 签名正确但 WYETH_PLATFORM_JWT_TOKEN 中没有；或签名密钥不同
        assertThat(get(JwtFactory.createAccessToken("-1", 60, secret).getAccessToken()).getBody()).contains("TOKEN_ERROR");
        // A token for subject -1 signed with the real secret is refused because it has no entry in
        // the Redis hash, and one signed with another key fails signature checking; either way the
        // body holds TOKEN_ERROR.
        assertThat(get(JwtFactory.createAccessToken("-1", 60, "other").getAccessToken()).getBody()).contains("TOKEN_ERROR");
    }
}
