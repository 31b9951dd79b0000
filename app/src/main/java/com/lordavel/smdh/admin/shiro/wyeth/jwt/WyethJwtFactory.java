/*
 * Issues and reads JWTs for this module, signing and verifying through the inherited JwtFactory
 * helpers with one secret taken from configuration.
 */
package com.lordavel.smdh.admin.shiro.wyeth.jwt;

import com.lordavel.smdh.admin.shiro.base.core.exception.ShiroAuthencationWithcodeException;
import com.lordavel.smdh.api.admin.token.JwtFactory;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.webportal.ApplicationContextHelper;

import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.core.env.Environment;

public class WyethJwtFactory extends JwtFactory {

    /**
     * Read once when the class loads, so the Spring context must exist by then;
     * getRequiredProperty throws if wyeth.jwt.secret is unset, failing class initialization.
     */
    private static String salt = ApplicationContextHelper.getBean(Environment.class).getRequiredProperty("wyeth.jwt.secret");

    /**
     * 创建Token
     * @param userId
     * @param seconds
     * @return
     */
    public static WyethJwtToken getWyethToken(String userId, Integer seconds) {
        Date date = new Date();
        // Expiry is now plus seconds, e.g. 7200 puts it two hours ahead; seconds is unboxed here,
        // so it must not be null.
        Date expireTime =DateUtils.addSeconds(date, seconds);
        String token = createToken(userId,expireTime,salt);
        return new WyethJwtToken(token,expireTime);
    }

    /**
     * 解析Token
     * @param jwt
     * @return
     * @throws ShiroAuthencationWithcodeException
     */
    public static String parserWyethToken(String jwt) throws ShiroAuthencationWithcodeException {
        try
        {
            // Every exception from parsing becomes TOKEN_ERROR, so callers see one error code for
            // any unreadable token.
            return parserJwtTokenSubject(salt,jwt);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            throw new ShiroAuthencationWithcodeException(ErrorCode.TOKEN_ERROR);
        }
    }

}
