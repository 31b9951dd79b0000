package com.lordavel.smdh.modules.wechat.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.entity.vo.wechat.req.WXLoginReq;
import com.lordavel.smdh.entity.wechat.WXInfo;

/**
 * <p>
 * WXInfo 服务类
 * </p>
 */
public interface IWXInfoService extends IService<WXInfo> {


    /**
     * 根据appid 和 openid 获取对应的WXInfo
     */
    WXInfo info(WXLoginReq req);

    /**
     * 获取或者绑定用户信息
     */
    WXInfo infoOrBind(Lock lock, WXLoginReq wxLoginReq);

    /**
     * 绑定用户信息
     */
    WXInfo bind(Lock lock, WXLoginReq wxLoginReq);
}
