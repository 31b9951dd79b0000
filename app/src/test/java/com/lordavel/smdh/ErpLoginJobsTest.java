/*
 * Drives the ERP login endpoint and the token filter over HTTP. login posts the account and
 * password as JSON and returns the response body as a map. A successful login stores the token
 * JSON in the Redis hash ERP_JWT_TOKEN under the user id. The filter in front of /upload/attach
 * admits a bearer token only if it is signed with erp.jwt.secret and matches that stored entry.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.admin.shiro.base.core.encrpty.ShiroEncrpty;
import com.lordavel.smdh.api.admin.token.JwtFactory;
import com.lordavel.smdh.dubbo.provider.api.enterprise.EnterpriseProvider;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

class ErpLoginJobsTest extends ProviderTestSupport {

    @Autowired
    private StringRedisTemplate redis;

    @Autowired
    private TestRestTemplate http;

    @Value("${erp.jwt.secret}")
    private String secret;

    /**
     * Returns the raw body map; code is "OK" on success, and data then holds accessToken.
     */
    static Map<?, ?> login(TestRestTemplate http, String account, String password) {
        return http.postForObject("/login", Map.of("account", account, "password", password), Map.class);
    }

    static HttpHeaders bearer(String token) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("Authorization", "Bearer " + token);
        return headers;
    }

    /**
     * Any path behind the filter works here, since only the presence of the filter's JSON refusal
     * matters.
     */
    private ResponseEntity<String> get(String token) {
        return http.exchange("/upload/attach/1/1", HttpMethod.GET, new HttpEntity<>(bearer(token)), String.class);
    }

    @Test
    void leaderLogsInAndTheTokenInErpJwtTokenOpensTheErpEndpoints() {
        String mobile = randomMobile("1392");
        // Registering through the provider creates the pf_enterprise_user row that is read back
        // below.
        dubbo(EnterpriseProvider.class, null).register(mobile, "pw123456");
        Map<String, Object> user = jdbc.queryForMap("select * from pf_enterprise_user where login_name = ?", mobile);

        Map<?, ?> rtn = login(http, mobile, "pw123456");
        assertThat(rtn.get("code")).isEqualTo("OK");
        String token = (String) ((Map<?, ?>) rtn.get("data")).get("accessToken");
        String stored = (String) redis.opsForHash().get("ERP_JWT_TOKEN", user.get("id").toString());
        // The stored value is JSON holding both the token and the user's company id as the string
        // enterpriseId.
        assertThat(stored).contains(token).contains("\"enterpriseId\":\"" + user.get("company_id") + "\"");
        assertThat(JwtFactory.parserJwtTokenSubject(secret, token)).isEqualTo(user.get("id").toString());
        // 过滤器放行后到达 MVC（此路径未实现时 404，不是过滤器的 JSON 拒绝）
        assertThat(get(token).getBody()).doesNotContain("\"code\":\"401\"");

        // A wrong password is refused with code 601.
        assertThat(login(http, mobile, "wrong").get("code")).isEqualTo("601");
    }

    @Test
    void onlyLeadersAndClerksLogInAndBadTokensGetTheFiltersRefusal() {
        String mobile = randomMobile("1393");
        // The user has user_type 0, is_clerk 0 and a random company id, and is refused until
        // is_clerk is set.
        jdbc.update("insert into pf_enterprise_user (company_id, login_name, mobile, name, password, user_type, is_clerk) values (?,?,?,?,?,0,0)",
                900000 + (int) (Math.random() * 99999), mobile, mobile, mobile, ShiroEncrpty.entryptPassword("pw"));
        assertThat(login(http, mobile, "pw").get("code")).isEqualTo("601");
        jdbc.update("update pf_enterprise_user set is_clerk = 1 where login_name = ?", mobile);
        assertThat(login(http, mobile, "pw").get("code")).isEqualTo("OK");

        // With no Authorization header, the filter answers with code 401 and a login prompt.
        assertThat(http.getForObject("/upload/attach/1/1", String.class)).contains("\"code\":\"401\"").contains("请登录");
        // A string that does not parse as a signed JWT gets TOKEN_ERROR.
        assertThat(get("x.y.z").getBody()).contains("TOKEN_ERROR");
        // 签名正确但 ERP_JWT_TOKEN 中没有（或已换成新 token）
        String stale = JwtFactory.createAccessToken("-1", 60, secret).getAccessToken();
        assertThat(get(stale).getBody()).contains("账号在其他地方登录");
        // A token signed with another secret fails verification and gets TOKEN_ERROR rather than
        // the logged-elsewhere message.
        assertThat(get(JwtFactory.createAccessToken("-1", 60, "other").getAccessToken()).getBody()).contains("TOKEN_ERROR");
    }
}
