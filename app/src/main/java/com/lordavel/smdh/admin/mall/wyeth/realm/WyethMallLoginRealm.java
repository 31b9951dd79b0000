/*
 * Performs username and password login for outlets. It loads the outlet by login number and its
 * pending-change audit record. Unknown, audit-locked or status-locked accounts are rejected. It
 * then builds the principal and returns the stored password split into salt and hash for Shiro's
 * credentials matcher. A rejected change audit overrides the principal's status and message, so
 * later status checks see that rejection.
 */
package com.lordavel.smdh.admin.mall.wyeth.realm;

import com.lordavel.smdh.admin.mall.wyeth.entity.WyethMallPrincipal;
import com.lordavel.smdh.admin.shiro.base.core.encrpty.Encodes;
import com.lordavel.smdh.admin.shiro.mall.realm.MallLoginRealm;
import com.lordavel.smdh.admin.shiro.mall.token.MallLoginAuthToken;
import com.lordavel.smdh.entity.outlets.wyeth.OutletAudit;
import com.lordavel.smdh.entity.outlets.wyeth.OutletsBase;
import com.lordavel.smdh.modules.outlets.wyeth.service.IOutletsBaseService;
import com.lordavel.smdh.sync.wyeth.service.IOutletAuditService;

import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.LockedAccountException;
import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.authc.UnknownAccountException;
import org.apache.shiro.util.ByteSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;

public class WyethMallLoginRealm extends MallLoginRealm {

    @Autowired
    @Lazy
    private IOutletsBaseService outletsBaseService;

    @Autowired
    @Lazy
    private IOutletAuditService outletAuditService;

    /**
     * 重写登录认证授权信息
     */
    @Override
    protected AuthenticationInfo doGetAuthenticationInfo(AuthenticationToken authenticationToken) throws AuthenticationException {
        MallLoginAuthToken mallLoginAuthToken = MallLoginAuthToken.class.cast(authenticationToken);
        String username = mallLoginAuthToken.getUsername();
        // Lookup is by login number; a null result means no such account.
        OutletsBase outletsBase = outletsBaseService.getByLoginNumber(username);

        String password;
        WyethMallPrincipal mallPrincipal;
        if (null == outletsBase) {
            throw new UnknownAccountException();
        }
        // The audit record is keyed by the outlet's communicate id and may be null, which the
        // checks below tolerate.
        OutletAudit outletAudit = outletAuditService.getById(outletsBase.getOutletCommunicateId());

        // An audit value of -1 locks the account; the login service turns LockedAccountException
        // into USER_LOCKED.
        if (outletsBase.getOutletsAudit() == -1) {
            throw new LockedAccountException();
        }

        // Status 1 also locks the account, the same value the WeChat login rejects.
        if (outletsBase.getOutletsStatus() == 1) {
            throw new LockedAccountException();
        }

        //门店修改信息的审核状态为0时锁定账号
        if ( outletAudit != null && outletAudit.getApprovalStatus() != null && "0".equals(outletAudit.getApprovalStatus())) {
            throw new LockedAccountException();
        }
        password = outletsBase.getPassword();
        WyethMallPrincipal wyethMallPrincipal = new WyethMallPrincipal();
        // The Long id is narrowed to int for id, while outletsId keeps the full Long.
        wyethMallPrincipal.setId(outletsBase.getId().intValue());
        wyethMallPrincipal.setOutletsId(outletsBase.getId());
        wyethMallPrincipal.setUsername(outletsBase.getLoginNumber());
        wyethMallPrincipal.setOutletsStatus(outletsBase.getOutletsStatus());
        wyethMallPrincipal.setOutletsMessage(outletsBase.getAuditExplain());

        //门店修改过信息后处于驳回状态
        if (outletAudit != null && outletAudit.getApprovalStatus() != null &&"-2".equals(outletAudit.getApprovalStatus())) {
            wyethMallPrincipal.setOutletsStatus(-1);
            wyethMallPrincipal.setOutletsMessage(outletAudit.getRemark());
        }
        mallPrincipal = wyethMallPrincipal;

        // The stored password holds the salt as its first 16 hex characters, e.g.
        // "a148faa8d76b100a" decodes to 8 salt bytes. The rest is the hash. A password shorter
        // than 16 characters makes substring throw StringIndexOutOfBoundsException.
        byte[] salt = Encodes.decodeHex(password.substring(0, 16));
        SimpleAuthenticationInfo simpleAuthenticationInfo =
                new SimpleAuthenticationInfo(mallPrincipal, password.substring(16), ByteSource.Util.bytes(salt), username);
        return simpleAuthenticationInfo;
    }
}
