/*
 * MyBatis-Plus mapper for GoodsType records that adds a list query bound to a parentId parameter.
 */
package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.GoodsType;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface GoodsTypeWyethMapper extends BaseMapper<GoodsType> {

    List<GoodsType> totalElementList(@Param("parentId") Long parentId);
}
