/*
 * Looks up the province and city for a phone number, first from a Redis cache keyed by the number,
 * then from a remote HTTP query on a miss. getCity joins the parts of the record getMobile
 * returns, and findHttpMobile caches only successful results, so failed lookups hit the remote
 * service again on every call.
 */
package com.lordavel.smdh.components.mobile.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lordavel.smdh.components.core.utils.OKHttpHelper;
import com.lordavel.smdh.components.mobile.entity.Mobile;
import com.lordavel.smdh.components.redis.wrapper.FastJsonRedisTemplateWrapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

@Service
public class MobileService {

    String CACHE_NAME = "LOCALE_MOBILE_PHONE";

    @Autowired
    private FastJsonRedisTemplateWrapper fastJsonRedisTemplateWrapper;

    /**
     * The template keeps a literal {phone} placeholder that findHttpMobile replaces per call; host
     * and key come from properties with defaults.
     */
    @Value("${juhe.phone.url:http://op.juhe.cn/onebox/phone/query}?tel={phone}&key" +
            "=${juhe.phone.key:YOUR_API_KEY}")
    private String httpUrl;

    /**
     * A missing part is skipped, so a failed lookup yields an empty string; province "A" and city
     * "B" give "AB" with no separator.
     */
    public String getCity(String phone) {
        Mobile mobile = getMobile(phone);
        StringBuilder city = new StringBuilder();
        if (mobile.getProvince() != null) {
            city.append(mobile.getProvince());
        }
        if (mobile.getCity() != null) {
            city.append(mobile.getCity());
        }
        return city.toString();
    }

    public Mobile getMobile(String phone) {
        Mobile mobile = fastJsonRedisTemplateWrapper.get(CACHE_NAME, phone, Mobile.class);

        if (mobile == null) {
            // 缓存没有，远程查询
            mobile = findHttpMobile(phone);
        }
        return mobile;
    }

    private Mobile findHttpMobile(String phone) {
        String encodedPhone;
        try {
            encodedPhone = URLEncoder.encode(phone, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        // Encoding first keeps characters such as + or & in the number from breaking the query
        // string.
        String url = httpUrl.replace("{phone}", encodedPhone);
        String result = OKHttpHelper.get(url);
        JSONObject jsonObject = JSON.parseObject(result);
        Mobile mobile = new Mobile();
        // Only an error_code of "0" counts as success; anything else returns an uncached Mobile
        // holding just the phone.
        if ("0".equals(jsonObject.getString("error_code"))) {
            mobile = JSON.parseObject(jsonObject.getString("result"), Mobile.class);
            fastJsonRedisTemplateWrapper.put(CACHE_NAME, phone, mobile);
        } else {
            mobile.setPhone(phone);
        }
        return mobile;
    }
}
