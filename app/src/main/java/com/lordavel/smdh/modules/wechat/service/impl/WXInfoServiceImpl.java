/*
 * Reads and creates WXInfo rows identified by the appId and openId pair taken from a WXLoginReq,
 * using MyBatis-Plus lambda queries. info only reads; infoOrBind returns the existing row or
 * inserts one; bind inserts only when none exists yet. The two writing methods are marked
 * @RedisLock and take a Lock argument around their check-then-save.
 */
package com.lordavel.smdh.modules.wechat.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.vo.wechat.req.WXLoginReq;
import com.lordavel.smdh.entity.wechat.WXInfo;
import com.lordavel.smdh.modules.wechat.mapper.WXInfoMapper;
import com.lordavel.smdh.modules.wechat.service.IWXInfoService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * WXInfo 服务实现类
 * </p>
 */
@Service
public class WXInfoServiceImpl extends ServiceImpl<WXInfoMapper, WXInfo> implements IWXInfoService {


    @Override
    public WXInfo info(WXLoginReq req) {
        QueryWrapper<WXInfo> wrapper = new QueryWrapper<>();
        wrapper.lambda().eq(WXInfo::getAppId, req.getAppId()).eq(WXInfo::getOpenId, req.getOpenId());
        // getOne yields null when no row matches; with MyBatis-Plus defaults it throws if several
        // rows share the pair.
        return this.getOne(wrapper);
    }

    @Override
    @RedisLock
    public WXInfo infoOrBind(Lock lock, WXLoginReq req) {
        QueryWrapper<WXInfo> wrapper = new QueryWrapper<>();
        wrapper.lambda().eq(WXInfo::getAppId, req.getAppId()).eq(WXInfo::getOpenId, req.getOpenId());
        WXInfo wxInfo = this.getOne(wrapper);
        if (wxInfo == null) {
            wxInfo = new WXInfo(req.getAppId(), req.getOpenId());
            // A missing pair is inserted, so the caller gets a row back either way.
            this.save(wxInfo);
        }
        return wxInfo;
    }

    @Override
    @RedisLock
    public WXInfo bind(Lock lock, WXLoginReq req) {
        QueryWrapper<WXInfo> wrapper = new QueryWrapper<>();
        wrapper.lambda().eq(WXInfo::getAppId, req.getAppId()).eq(WXInfo::getOpenId, req.getOpenId());
        WXInfo wxInfo = this.getOne(wrapper);
        if (wxInfo != null) {
            throw new BusinessException("用户已绑定");
        }
        wxInfo = new WXInfo(req.getAppId(), req.getOpenId());
        // Unlike infoOrBind, the new row takes its id from the request.
        wxInfo.setId(req.getId());
        this.save(wxInfo);
        return wxInfo;
    }

}
