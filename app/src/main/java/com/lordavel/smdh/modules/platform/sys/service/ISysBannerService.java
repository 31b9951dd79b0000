/*
 * Banner service: inherited MyBatis-Plus operations plus save, isShow, delete, paged and full-list
 * queries, and fetch by integer id, several reporting success as Boolean.
 */
package com.lordavel.smdh.modules.platform.sys.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.platform.sys.entity.SysBanner;
import com.lordavel.smdh.entity.platform.sys.entity.vo.BannerQueryReq;

import java.util.List;

/**
 * <p>
 * 首页广告 服务类
 * </p>
 *
 */
public interface ISysBannerService extends IService<SysBanner> {

    Boolean saveBanner(SysBanner sysBanner);

    Boolean isShow(Integer id, String column);

    Boolean delBanner(Integer id);

    /**
     * Takes the same BannerQueryReq as the mapper's pageList, with an IPage for paging.
     */
    IPage<SysBanner> pageList(IPage<SysBanner> page, BannerQueryReq req);

    List<SysBanner> bannerList(BannerQueryReq req);

    SysBanner getBanner(Integer id);
}
