/*
 * Integration tests against the running outlets mall program: they call its login services on a
 * thread bound to the Shiro security manager and call its HTTP paths with bearer tokens. A mall
 * login puts a JWT, whose subject is the outlet id, into the Redis hash OUTLETS_JWT_TOKEN, and the
 * mall paths accept a token only while that entry exists. The outlet's status, audit rows and
 * dealer config decide whether login is refused or what message the mall paths return. WeChat bind
 * and login go through a stub WeChat API, and the attachment paths, reachable with mall or ERP
 * tokens, keep the enterprise's use_space in step with uploads and deletes.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.admin.mall.wyeth.entity.WyethMallPrincipal;
import com.lordavel.smdh.admin.shiro.base.core.encrpty.ShiroEncrpty;
import com.lordavel.smdh.admin.shiro.base.core.exception.ShiroAuthencationWithcodeException;
import com.lordavel.smdh.admin.shiro.mall.service.IMallLoginService;
import com.lordavel.smdh.admin.shiro.mall.vo.req.ReqMallLoginVo;
import com.lordavel.smdh.api.admin.token.JwtFactory;
import com.lordavel.smdh.api.admin.token.erp.ErpJwtFactory;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.vo.wechat.req.WXLoginReq;
import com.lordavel.smdh.modules.wechat.service.IWXLoginService;

import org.apache.shiro.mgt.SecurityManager;
import org.apache.shiro.util.ThreadContext;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

import static com.lordavel.smdh.ErpLoginJobsTest.bearer;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

class WyethMallJobsTest extends WyethMallTestSupport {

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private StringRedisTemplate redis;

    @Autowired
    private TestRestTemplate http;

    @Autowired
    @Qualifier("securityManager")
    private SecurityManager securityManager;

    @Autowired
    @Qualifier("wyethMallLoginService")
    private IMallLoginService loginService;

    @Autowired
    @Qualifier("wyethWXLoginService")
    private IWXLoginService wxLoginService;

    @Value("${wechat.api.url}")
    private String wechatApi;

    @Value("${mall.jwt.secret}")
    private String secret;

    /** 门店（密码 pw123456）；dealer 非空时配好经销商（启用的企业，客户状态 0），返回 {门店 id, 账号, 企业 id} */
    private String[] outlet(int status, boolean dealer) {
        // The random login is also stored as outlet_communicate_id, the key the tests use for
        // pf_outlet_audit rows.
        String login = "md" + UUID.randomUUID().toString().substring(0, 8);
        jdbc.update("insert into pf_outlets_base (login_number, password, outlets_status, outlet_communicate_id) values (?,?,?,?)",
                login, ShiroEncrpty.entryptPassword("pw123456"), status, login);
        // The id is read back as a string because it is compared with JWT subjects and principal
        // ids as text.
        String id = jdbc.queryForObject("select id from pf_outlets_base where login_number = ?", String.class, login);
        String ent = null;
        if (dealer) {
            ent = registeredEnterprise("1398");
            // The customer id is random so repeated outlets don't collide on the config row.
            jdbc.update("insert into pf_enterprise_outlets_config (customer_id, outlets_id, enterprise_id, connection_id, customer_status) values (?,?,?,?,0)",
                    ThreadLocalRandom.current().nextInt(1_000_000_000), id, ent, 7);
        }
        return new String[]{id, login, ent};
    }

    /** 在绑定了 securityManager 的线程上调用登录服务（请求头带 token，供 logout 读取） */
    private <T> T shiro(String token, Supplier<T> call) {
        MockHttpServletRequest request = new MockHttpServletRequest();
        if (token != null) {
            request.addHeader("Authorization", "Bearer " + token);
        }
        // Request attributes and the Shiro security manager are both thread-bound; the finally
        // block clears them so nothing carries over into the next call or test.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        ThreadContext.bind(securityManager);
        try {
            return call.get();
        } finally {
            ThreadContext.remove();
            RequestContextHolder.resetRequestAttributes();
        }
    }

    private String login(String username) {
        ReqMallLoginVo req = new ReqMallLoginVo();
        req.setUsername(username);
        req.setPassword("pw123456");
        return shiro(null, () -> loginService.login(req)).getToken();
    }

    private String get(String path, String token) {
        // bearer builds the Authorization header from the token.
        return http.exchange(path, HttpMethod.GET, new HttpEntity<>(bearer(token)), String.class).getBody();
    }

    @Test
    void outletWithDealerGetsATokenCachedInOutletsJwtTokenThatOpensMallAuthPathsUntilLogout() {
        String[] outlet = outlet(0, true);
        String token = login(outlet[1]);
        // The JWT subject is the outlet id.
        assertThat(JwtFactory.parserJwtTokenSubject(secret, token)).isEqualTo(outlet[0]);
        // The cached entry holds the enterprise and customer from the dealer config, plus the
        // token itself.
        assertThat((String) redis.opsForHash().get("OUTLETS_JWT_TOKEN", outlet[0]))
                .contains("\"enterpriseId\":\"" + outlet[2] + "\"").contains("\"customerId\"").contains(token);

        // A random bill id, so the listing can't find attachments left by other tests.
        String path = "/attach/order/shop/" + ThreadLocalRandom.current().nextLong(1_000_000_000L);
        assertThat(get(path, token)).contains("\"code\":\"OK\"");
        // Without a token the mall path answers 401 with a login message.
        assertThat(http.getForObject(path, String.class)).isEqualTo("{\"code\":401,\"message\":\"请登录\"}");

        // logout reads the token from the request header set by shiro and removes the outlet's
        // cache entry.
        shiro(token, () -> {
            loginService.logout();
            return null;
        });
        assertThat(redis.opsForHash().hasKey("OUTLETS_JWT_TOKEN", outlet[0])).isFalse();
        // The JWT itself is still valid, yet it is refused, because the path checks the Redis
        // entry too.
        assertThat(get(path, token)).isEqualTo("{\"code\":401,\"message\":\"TOKEN_ERROR\"}");
    }

    @Test
    void lockedOutletsAreRefusedAndUnauditedOrDealerlessOutletsGetTheirStatusMessage() {
        String[] locked = outlet(1, true);
        // Status 1 makes login throw the locked message.
        assertThatThrownBy(() -> login(locked[1])).isInstanceOf(ShiroAuthencationWithcodeException.class).hasMessage("用户被锁定");
        String[] auditing = outlet(0, true);
        // A pending audit row (approval_status '0') for the outlet gives the same locked refusal,
        // although its status is 0.
        jdbc.update("insert into pf_outlet_audit (outlet_communicate_id, approval_status) values (?, '0')", auditing[1]);
        assertThatThrownBy(() -> login(auditing[1])).hasMessage("用户被锁定");

        String path = "/attach/order/shop/1";
        // Status 2 logs in, but the mall paths then answer with the in-audit message.
        assertThat(get(path, login(outlet(2, true)[1]))).isEqualTo("{\"code\":401,\"message\":\"门店正在审核\"}");
        // An outlet with no dealer config logs in, but the mall paths ask for a dealer to be
        // chosen.
        assertThat(get(path, login(outlet(0, false)[1]))).isEqualTo("{\"code\":401,\"message\":\"选择经销商\"}");
        String[] rejected = outlet(0, true);
        // A rejected audit row (-2) lets login succeed but caches outletsStatus -1 together with
        // the audit remark.
        jdbc.update("insert into pf_outlet_audit (outlet_communicate_id, approval_status, remark) values (?, '-2', '照片不清')", rejected[1]);
        login(rejected[1]);
        assertThat((String) redis.opsForHash().get("OUTLETS_JWT_TOKEN", rejected[0])).contains("\"outletsStatus\":-1").contains("照片不清");
    }

    private String wxCode(String openId) {
        // The stub issues a one-time code for this app id and openid; the bind test later reads
        // pf_wx_info by the same app id.
        return (String) new RestTemplate().postForObject(wechatApi + "/stub/wxlogin/code?appid=YOUR_WX_APP_ID&openid=" + openId, null, Map.class).get("code");
    }

    @Test
    void weChatBindLinksTheOpenIdToTheLoggedInOutletAndLoginFindsItsPrincipal() {
        String[] outlet = outlet(0, true);
        String openId = "o" + UUID.randomUUID();
        WXLoginReq bind = new WXLoginReq();
        bind.setCode(wxCode(openId));
        ReqMallLoginVo req = new ReqMallLoginVo();
        req.setUsername(outlet[1]);
        req.setPassword("pw123456");
        // bind needs the logged-in Shiro subject, so login and bind run inside one shiro call on
        // the same bound thread.
        shiro(null, () -> {
            loginService.login(req);
            wxLoginService.bind(bind);
            return null;
        });
        // The openid is now stored against the outlet's id.
        assertThat(jdbc.queryForObject("select id from pf_wx_info where app_id = 'YOUR_WX_APP_ID' and open_id = ?", String.class, openId))
                .isEqualTo(outlet[0]);

        WXLoginReq login = new WXLoginReq();
        login.setCode(wxCode(openId));
        // WeChat login needs no bound Shiro thread here; it resolves the openid to the outlet's
        // principal.
        WyethMallPrincipal principal = (WyethMallPrincipal) wxLoginService.login(login);
        assertThat(principal.getOutletsId().toString()).isEqualTo(outlet[0]);
        assertThat(principal.getUsername()).isEqualTo(outlet[1]);

        login.setCode(wxCode("o" + UUID.randomUUID()));
        // A valid code whose openid has no binding is refused as unbound.
        assertThatThrownBy(() -> wxLoginService.login(login)).isInstanceOf(BusinessException.class).hasMessage("没有绑定");
        // 用过的 code 换不到 openid
        assertThatThrownBy(() -> wxLoginService.login(login)).hasMessage("获取信息失败");
    }

    private Map<?, ?> post(String path, String token, Object body) {
        return http.exchange(path, HttpMethod.POST, new HttpEntity<>(body, bearer(token)), Map.class).getBody();
    }

    private Map<?, ?> upload(String token, long bill) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(20, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // ByteArrayResource has no filename by default, and without one the part isn't sent as a
        // file upload.
        form.add("attach", new ByteArrayResource(png.toByteArray()) {
            @Override
            public String getFilename() {
                return "a.png";
            }
        });
        HttpHeaders headers = bearer(token);
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        // Bill type 1 is the shop side; the row is checked below with bill_type = 1.
        return http.postForObject("/attach/upload/shop/" + bill, new HttpEntity<>(form, headers), Map.class);
    }

    @Test
    void mallAndErpTokensListUploadUpdateAndDeleteAnOrdersAttachments() throws IOException {
        String[] outlet = outlet(0, true);
        String ent = outlet[2], token = login(outlet[1]);
        long bill = ThreadLocalRandom.current().nextLong(1_000_000_000L);
        // The image is 20 wide and 40 tall; the row created for it records img_style imgHeight.
        assertThat(upload(token, bill).get("code")).isEqualTo("OK");
        Map<String, Object> row = jdbc.queryForMap("select * from pf_bill_attachment where bill_id = ? and bill_type = 1", bill);
        assertThat(row).containsEntry("create_by", outlet[0]).containsEntry("img_style", "imgHeight");
        Long size = jdbc.queryForObject("select size from pf_image_info where id = ? and enterprise_id = ?", Long.class, row.get("image_id"), ent);
        // The enterprise's use_space grows by the stored image size; after this single upload the
        // two are equal.
        assertThat(jdbc.queryForObject("select use_space from pf_enterprise where enterprise_id = ?", Long.class, ent)).isEqualTo(size);

        // ERP 端（stock）：同一企业的用户，token 在 ERP_JWT_TOKEN 中
        String erp = JwtFactory.createAccessToken("9" + bill, 600, ErpJwtFactory.secret()).getAccessToken();
        // The ERP session is cached by hand under the token's subject, with the same enterprise,
        // so the stock path sees the shop's attachment.
        redis.opsForHash().put("ERP_JWT_TOKEN", "9" + bill, "{\"id\":5,\"enterpriseId\":\"" + ent + "\",\"erpJwtToken\":{\"accessToken\":\"" + erp + "\"}}");
        List<?> listed = (List<?>) http.exchange("/attach/order/stock/" + bill, HttpMethod.GET, new HttpEntity<>(bearer(erp)), Map.class).getBody().get("data");
        assertThat(listed).hasSize(1);
        // The mall path lists the same attachment by its id.
        assertThat(get("/attach/order/shop/" + bill, token)).contains("\"attachmentId\":" + row.get("attachment_id"));

        Map<String, Object> key = Map.of("billId", bill, "billType", 1, "attachmentId", row.get("attachment_id"), "attachmentText", "送货单");
        // The key names the attachment by bill, bill type and attachment id; put changes its text.
        assertThat(post("/attach/shop/put", token, key).get("code")).isEqualTo("OK");
        assertThat(jdbc.queryForObject("select attachment_text from pf_bill_attachment where bill_id = ?", String.class, bill)).isEqualTo("送货单");
        // An ERP token can delete the shop's attachment, and deleting gives the space back, so
        // use_space returns to zero.
        assertThat(post("/attach/stock/del", erp, key).get("code")).isEqualTo("OK");
        assertThat(jdbc.queryForObject("select count(*) from pf_bill_attachment where bill_id = ?", Integer.class, bill)).isZero();
        assertThat(jdbc.queryForObject("select use_space from pf_enterprise where enterprise_id = ?", Long.class, ent)).isZero();
        // Removes the hand-made ERP session so it doesn't outlive this test.
        redis.opsForHash().delete("ERP_JWT_TOKEN", "9" + bill);

        // 云空间用尽时不再上传
        jdbc.update("update pf_enterprise set use_space = total_space + 1 where enterprise_id = ?", ent);
        assertThat(upload(token, bill).get("code")).isEqualTo("7001");
        assertThat(jdbc.queryForObject("select count(*) from pf_bill_attachment where bill_id = ?", Integer.class, bill)).isZero();
    }
}
