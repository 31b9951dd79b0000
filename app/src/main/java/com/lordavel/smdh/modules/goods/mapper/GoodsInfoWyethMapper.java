/*
 * MyBatis-Plus mapper for GoodsInfoWyeth records that adds a paged search and a single-record
 * lookup to BaseMapper CRUD.
 */
package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.goods.wyeth.GoodsInfoWyeth;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface GoodsInfoWyethMapper extends BaseMapper<GoodsInfoWyeth> {

    IPage<GoodsInfoWyeth> getGoodsInfoPageList(IPage<GoodsInfoWyeth> page, @Param("enterpriseId") String enterpriseId, @Param("wd") String wd, @Param("params") Map<String, Object> params);

    /**
     * delFlag is bound apart from the entity, so the SQL reads it as delFlag and the entity's
     * fields as goodsInfoWyeth.x.
     */
    GoodsInfoWyeth getEntity(@Param("goodsInfoWyeth") GoodsInfoWyeth goodsInfoWyeth, @Param("delFlag") String delFlag);
}
