package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import com.lordavel.smdh.entity.goods.GoodsType;

/**
 * 商品分类 Mapper 接口
 */
public interface GoodsTypeMapper extends BaseMapper<GoodsType> {

    /**
     * 分类的全部下级分类（parent_ids 含 parentId）
     */
    List<GoodsType> totalElementList(@Param("parentId") Long parentId);
}
