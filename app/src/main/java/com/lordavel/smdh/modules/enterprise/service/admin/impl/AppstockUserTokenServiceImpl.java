/*
 * Stores and reads one login-credential row per user, holding the signing key, access token,
 * refresh token and expiry. saveOrUpdateUserToken first looks the user up and then chooses between
 * an insert and an update, while getByUserId reads the row back by the user_id column.
 */
package com.lordavel.smdh.modules.enterprise.service.admin.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.AppstockUserToken;
import com.lordavel.smdh.modules.enterprise.mapper.admin.AppstockUserTokenMapper;
import com.lordavel.smdh.modules.enterprise.service.admin.IAppstockUserTokenService;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 用户登录凭证 服务实现类
 * </p>
 *
 */
@Service("appstockUserTokenService")
public class AppstockUserTokenServiceImpl extends ServiceImpl<AppstockUserTokenMapper, AppstockUserToken> implements IAppstockUserTokenService {
    /**
     * Joins the caller's transaction or starts one, and rolls back on checked exceptions as well
     * as runtime ones, so a failed write leaves no partial change.
     */
    @Transactional(
            propagation = Propagation.REQUIRED,
            rollbackFor = {Exception.class}
    )
    @Override
    public AppstockUserToken saveOrUpdateUserToken(String userId, String security, String token, String refreshToken, Date expiretime) {
        AppstockUserToken appstockUserToken = new AppstockUserToken();
        appstockUserToken.setUserId(userId);
        appstockUserToken.setJwtPrivateKey(security);
        appstockUserToken.setAccessToken(token);
        appstockUserToken.setRefreshToken(refreshToken);
        appstockUserToken.setExpireTime(expiretime);
        appstockUserToken.setUpdateTime(new Date());

        AppstockUserToken inDbUserToken = baseMapper.findUserTokenByUserId(userId);
        if (inDbUserToken == null) {
            // Only the insert path sets a create time, copied from the update time so that both
            // values match.
            appstockUserToken.setCreateTime(appstockUserToken.getUpdateTime());

            baseMapper.insert(appstockUserToken);
        } else {
            baseMapper.updateUserTokenById(appstockUserToken);
        }
        // Returns the row found before the write, not the one just written: null on a user's first
        // save, otherwise the earlier values.
        return inDbUserToken;
    }


    @Override
    public AppstockUserToken getByUserId(String userId) {
        return this.getOne(new QueryWrapper<AppstockUserToken>().eq("user_id",userId));
    }
}
