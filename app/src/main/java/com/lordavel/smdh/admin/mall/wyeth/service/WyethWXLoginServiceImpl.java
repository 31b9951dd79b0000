/*
 * Provides WeChat mini-program binding and login for outlets. buildReq fills in the app id, secret
 * and type, then exchanges the request through the inherited accessToken call to obtain the
 * openId. bind links that openId to the currently authenticated outlet's id under a Redis lock.
 * smdhPrincipal resolves an openId to its bound record, then to the outlet, and builds a principal
 * from it. Both public paths call buildReq first, because the openId they depend on is only set
 * there.
 */
package com.lordavel.smdh.admin.mall.wyeth.service;

import com.lordavel.smdh.admin.mall.wyeth.entity.WyethMallPrincipal;
import com.lordavel.smdh.admin.shiro.mall.channel.MallPrincipalChannel;
import com.lordavel.smdh.admin.shiro.mall.entity.MallPrincipal;
import com.lordavel.smdh.api.admin.SmdhPrincipal;
import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.wechat.constants.WXConstants;
import com.lordavel.smdh.components.wechat.entity.AccessToken;
import com.lordavel.smdh.entity.outlets.wyeth.OutletsBase;
import com.lordavel.smdh.entity.vo.wechat.req.WXLoginReq;
import com.lordavel.smdh.entity.wechat.WXInfo;
import com.lordavel.smdh.modules.outlets.wyeth.service.IOutletsBaseService;
import com.lordavel.smdh.modules.wechat.service.IWXInfoService;
import com.lordavel.smdh.modules.wechat.service.IWXLoginService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("wyethWXLoginService")
public class WyethWXLoginServiceImpl extends IWXLoginService {

    @Autowired
    private MallPrincipalChannel mallPrincipalChannel;

    @Autowired
    private IWXInfoService wxInfoService;

    @Autowired
    private IOutletsBaseService outletsBaseService;


    @Override
    public void bind(WXLoginReq req) {
        // Must run first, because the openId used in the lock key is set by buildReq.
        buildReq(req);
        MallPrincipal mallPrincipal = mallPrincipalChannel.getPrincipal();
        // The principal's id goes through a String into a Long; smdhPrincipal later reads it back
        // from WXInfo as the outlet id.
        String connectId = mallPrincipal.getId().toString();
        req.setId(Long.valueOf(connectId));
        // The lock key joins appId and openId, so concurrent binds of the same WeChat identity are
        // serialized.
        wxInfoService.bind(RedisLockUtil.prepareLock(LockEnum.WX_BIND, req.getAppId() + req.getOpenId()), req);
    }

    protected void buildReq(WXLoginReq req){

        req.setAppId("YOUR_WX_APP_ID");
        req.setAppSecret("YOUR_WX_APP_SECRET");
        // App id, secret and type are set before accessToken is called with this same request
        // object.
        req.setType(WXConstants.WXType.SMALL_WX);
        AccessToken accessToken = accessToken(req);
        // The openId comes from the access-token response and overwrites any openId the caller
        // sent.
        String openId=accessToken.getOpenId();
        req.setOpenId(openId);
    }

    protected SmdhPrincipal smdhPrincipal(WXLoginReq req){
        buildReq(req);
        //验证openId
        WXInfo wxInfo = wxInfoService.info(req);
        // No WXInfo for this openId means it was never bound.
        if (null == wxInfo) {
            throw new BusinessException("没有绑定");
        }

        // The WXInfo id is the outlet id stored by bind, so it is looked up directly as an outlet.
        OutletsBase outletsBase = outletsBaseService.getById(wxInfo.getId());
        if (outletsBase == null) {
            throw new BusinessException("没有绑定");
        }
        // Status 1 is locked here too and surfaces as USER_LOCKED.
        if (outletsBase.getOutletsStatus() == 1) throw new BusinessException(ErrorCode.USER_LOCKED);

        // Fills the same principal fields as the password realm, without the audit-based status
        // override.
        WyethMallPrincipal wyethMallPrincipal = new WyethMallPrincipal();
        wyethMallPrincipal.setId(outletsBase.getId().intValue());
        wyethMallPrincipal.setOutletsId(outletsBase.getId());
        wyethMallPrincipal.setUsername(outletsBase.getLoginNumber());

        wyethMallPrincipal.setOutletsStatus(outletsBase.getOutletsStatus());
        wyethMallPrincipal.setOutletsMessage(outletsBase.getAuditExplain());

        return wyethMallPrincipal;

    }
}
