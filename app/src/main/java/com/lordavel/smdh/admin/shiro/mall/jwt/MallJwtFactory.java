/*
 * Issues and parses mall JWTs signed with the mall.jwt.secret property, and picks the cache name
 * for mall tokens. Both static fields are fetched from the Spring context once, when the class is
 * first used, so the context must be ready by then; if the property is missing,
 * getRequiredProperty throws and class initialization fails.
 */
package com.lordavel.smdh.admin.shiro.mall.jwt;

import com.lordavel.smdh.admin.shiro.base.core.exception.ShiroAuthencationWithcodeException;
import com.lordavel.smdh.api.admin.token.JwtFactory;
import com.lordavel.smdh.api.admin.token.JwtToken;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.webportal.ApplicationContextHelper;
import com.lordavel.smdh.components.webportal.DomainHelper;
import com.lordavel.smdh.components.webportal.TerminalHelper;

import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.core.env.Environment;

public class MallJwtFactory extends JwtFactory {

    private static String salt = ApplicationContextHelper.getBean(Environment.class).getRequiredProperty("mall.jwt.secret");

    private static Map<String, String> experienceDomain = (Map<String, String>) ApplicationContextHelper.getBean("experienceDomain");


    public static JwtToken getJwtToken(String id, Integer seconds) {
        return createAccessToken(id, seconds, salt);
    }


    /**
     * 获取商城token
     */
    public static MallJwtToken getMallToken(String connectionId, Integer seconds) {
        Date date = new Date();
        // Expiry is now plus seconds, e.g. 3600 gives a time one hour ahead; a null seconds fails
        // on unboxing.
        Date expireTime = DateUtils.addSeconds(date, seconds);
        String token = createToken(connectionId, expireTime, salt);
        return new MallJwtToken(token, expireTime);
    }

    /**
     * 解析商城token
     */
    public static String parserMallToken(String token) throws ShiroAuthencationWithcodeException {
        try {
            return parserJwtTokenSubject(salt, token);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ShiroAuthencationWithcodeException(ErrorCode.TOKEN_ERROR);
        }

    }

    /**
     * 获取存放商城token的cache名
     */
    public static String getCacheName() {
        String secondDomain = DomainHelper.secondDomain();
        // A second-level domain counts as an experience domain only when the map holds a non-null
        // value for it; the value itself is used only for that check.
        String enterpriseId = experienceDomain.get(secondDomain);
        if (enterpriseId != null) {
            if (TerminalHelper.mobile()) {
                return "MALL_JWT_MOBILE_EXPERIENCE_TOKEN";
            }
            return "MALL_JWT_EXPERIENCE_TOKEN";
        } else {
            if (TerminalHelper.mobile()) {
                return "MALL_JWT_MOBILE_TOKEN";
            }
            return "MAll_JWT_TOKEN";
        }
    }
}
