package com.lordavel.smdh.modules.enterprise.service.admin;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.AppstockUserToken;

import java.util.Date;

/**
 * <p>
 * 用户Token service
 * </p>
 *
 */
public interface IAppstockUserTokenService extends IService<AppstockUserToken> {
    /**
     * 保存用户登录token信息
     *
     * @param userId
     * @param security jwt 私钥
     * @param token
     * @param refreshToken
     * @param expireTime
     * @return
     */
    AppstockUserToken saveOrUpdateUserToken(String userId, String security, String token, String refreshToken, Date expireTime);

    /**
     * 根据userId查询userToken
     *
     * @param userId
     * @return
     */
    AppstockUserToken getByUserId(String userId);
}
