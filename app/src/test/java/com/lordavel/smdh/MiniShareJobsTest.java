/*
 * Checks the share-code call on MiniShare: a valid access token returns image bytes, and a bad one
 * returns a JSON error body. The token is fetched first from the token endpoint under the
 * wechat.api.url property and is then reused for both requests.
 */
package com.lordavel.smdh;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lordavel.smdh.starter.wechat.share.MiniShare;
import com.lordavel.smdh.starter.wechat.share.RGBVo;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.web.client.RestTemplate;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * 148 the WeChat mini-program share code (MiniShare, getwxacodeunlimit at wechat.api.url).
 */
class MiniShareJobsTest extends ProviderTestSupport {

    /**
     * Supplies wechat.api.url, the base of the token request.
     */
    @Autowired
    private Environment env;

    /**
     * Only token, page and scene are set here, so each test adds the width, line colour or
     * transparency it checks.
     */
    private MiniShare share(String token, String scene) {
        MiniShare share = new MiniShare();
        share.setAccess_token(token);
        share.setPage("pages/goods/detail");
        share.setScene(scene);
        return share;
    }

    @Test
    void shareCodeComesBackAsImage() throws Exception {
        String base = env.getProperty("wechat.api.url");
        String token = JSON.parseObject(new RestTemplate().getForObject(
                base + "/cgi-bin/token?grant_type=client_credential&appid=wxa1&secret=s1", String.class)).getString("access_token");
        MiniShare share = share(token, "1234&123");
        share.setWidth(280);
        RGBVo red = new RGBVo();
        red.setR(255);
        red.setG(0);
        red.setB(0);
        share.setLine_color(red);
        share.setIs_hyaline(true);
        // Width 280 and is_hyaline true show in the decoded image: it is 280 pixels wide and its
        // colour model carries alpha.
        try (InputStream in = share.doRequest().getStream()) {
            BufferedImage code = ImageIO.read(in);
            assertThat(code.getWidth()).isEqualTo(280);
            assertThat(code.getColorModel().hasAlpha()).isTrue();
        }

        // One extra character spoils the token, so the stream now holds a JSON error with errcode
        // 40001 instead of image data.
        try (InputStream in = share(token + "x", "1234").doRequest().getStream()) {
            JSONObject error = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertThat(error.getIntValue("errcode")).isEqualTo(40001);
        }
    }
}
