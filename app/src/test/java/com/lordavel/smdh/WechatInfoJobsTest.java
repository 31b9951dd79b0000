/*
 * Calls infoOrBind twice for a fresh app id and open id pair, each time under a WX_BIND lock keyed
 * by that pair. The first call must create a WeChat account row, and the second must return the
 * same row without inserting another.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.entity.vo.wechat.req.WXLoginReq;
import com.lordavel.smdh.entity.wechat.WXInfo;
import com.lordavel.smdh.modules.wechat.service.IWXInfoService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.assertj.core.api.Assertions.assertThat;

/** 146 IWXInfoService.infoOrBind (bind and info are reached through the mall's WeChat login, WyethMallJobsTest). */
class WechatInfoJobsTest extends ProviderTestSupport {

    @Autowired
    private IWXInfoService wxInfoService;

    @Test
    void infoOrBindBindsANewWechatAccountOnceAndThenFindsIt() {
        WXLoginReq req = new WXLoginReq();
        req.setAppId("wx-local-app-id");
        // The nanoTime suffix makes the open id new on each run, so the first call always takes
        // the binding path.
        req.setOpenId("o-" + System.nanoTime());
        WXInfo bound = wxInfoService.infoOrBind(RedisLockUtil.prepareLock(LockEnum.WX_BIND, req.getAppId() + req.getOpenId()), req);
        assertThat(bound.getInfoId()).isNotNull();
        // A second call under the same lock key must find the existing binding: the info id is
        // unchanged, and the count below stays at one row.
        assertThat(wxInfoService.infoOrBind(RedisLockUtil.prepareLock(LockEnum.WX_BIND, req.getAppId() + req.getOpenId()), req).getInfoId())
                .isEqualTo(bound.getInfoId());
        assertThat(jdbc.queryForObject("select count(*) from pf_wx_info where app_id = ? and open_id = ?", Integer.class, req.getAppId(), req.getOpenId()))
                .isEqualTo(1);
    }
}
