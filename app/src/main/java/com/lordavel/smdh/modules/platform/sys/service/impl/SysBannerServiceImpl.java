/*
 * Keeps banner rows in the database through MyBatis-Plus: it saves new and edited banners, toggles
 * the show flag, marks rows deleted by flag, and reads them through SysBannerMapper's own pageList
 * and bannerList queries. getBanner reuses bannerList with only the id set, so a single lookup
 * runs the same query as a list lookup.
 */
package com.lordavel.smdh.modules.platform.sys.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.platform.sys.entity.SysBanner;
import com.lordavel.smdh.entity.platform.sys.entity.vo.BannerQueryReq;
import com.lordavel.smdh.modules.platform.sys.mapper.SysBannerMapper;
import com.lordavel.smdh.modules.platform.sys.service.ISysBannerService;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 描述: banner图操作
 */
@Service
public class SysBannerServiceImpl extends ServiceImpl<SysBannerMapper, SysBanner> implements ISysBannerService {

    /**
     * A null id means a new row: it starts with isShow and delFlag "0" and a createTime, and is
     * inserted. Otherwise updateTime is stamped and saveOrUpdate writes the given fields over the
     * existing row.
     */
    @Override
    public Boolean saveBanner(SysBanner banner) {
        if (banner.getId() == null) {
            banner.setIsShow("0");
            banner.setDelFlag("0");
            banner.setCreateTime(new Date());
            return save(banner);
        } else {
            banner.setUpdateTime(new Date());
            return saveOrUpdate(banner);
        }
    }

    @Override
    public Boolean isShow(Integer id, String show) {
        UpdateWrapper<SysBanner> wr = new UpdateWrapper<>();
        wr.lambda().set(SysBanner::getIsShow, show)
                .eq(SysBanner::getId, id);
        return update(new SysBanner(), wr);
    }

    /**
     * Deletion only sets delFlag to "1" for the id, and the row stays in the table.
     */
    @Override
    public Boolean delBanner(Integer id) {
        UpdateWrapper<SysBanner> wr = new UpdateWrapper<>();
        wr.lambda().set(SysBanner::getDelFlag, "1")
                .eq(SysBanner::getId, id);
        return update(new SysBanner(), wr);
    }

    @Override
    public IPage<SysBanner> pageList(IPage<SysBanner> page, BannerQueryReq req) {
        return baseMapper.pageList(page, req);
    }

    @Override
    public List<SysBanner> bannerList(BannerQueryReq seq) {
        return baseMapper.bannerList(seq);
    }

    /**
     * Returns the first row that bannerList yields for this id, or null when none matches.
     */
    @Override
    public SysBanner getBanner(Integer id) {
        BannerQueryReq seq = new BannerQueryReq();
        seq.setId(id);
        List<SysBanner> bannerList = baseMapper.bannerList(seq);
        if (bannerList.size() > 0) {
            return bannerList.get(0);
        } else {
            return null;
        }
    }
}
