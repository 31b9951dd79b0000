/*
 * Banner mapper: inherited MyBatis-Plus CRUD plus a paged and a full-list query, both driven by a
 * BannerQueryReq.
 */
package com.lordavel.smdh.modules.platform.sys.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.platform.sys.entity.SysBanner;
import com.lordavel.smdh.entity.platform.sys.entity.vo.BannerQueryReq;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 首页广告 Mapper 接口
 * </p>
 *
 */
public interface SysBannerMapper extends BaseMapper<SysBanner> {

    /**
     * The request is bound as param, so the mapped SQL reads its fields as param.field.
     */
    IPage<SysBanner> pageList(IPage<SysBanner> page, @Param("param") BannerQueryReq req);

    List<SysBanner> bannerList(@Param("param") BannerQueryReq req);
}
