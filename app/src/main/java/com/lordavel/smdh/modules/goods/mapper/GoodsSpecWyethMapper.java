/*
 * MyBatis-Plus mapper for GoodsSpec records that adds one paged query. The page, the filter entity
 * and a plain string are all bound under named parameters.
 */
package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.goods.GoodsSpec;

import org.apache.ibatis.annotations.Param;

public interface GoodsSpecWyethMapper extends BaseMapper<GoodsSpec> {


    /**
     * @desc    查询数据
     * @param page
     * @param goodsSpec
     * @param param
     * @return
     */
    IPage<GoodsSpec> findListPage(@Param("page") IPage<GoodsSpec> page, @Param("goodsSpec") GoodsSpec goodsSpec, @Param("param") String param);



}
