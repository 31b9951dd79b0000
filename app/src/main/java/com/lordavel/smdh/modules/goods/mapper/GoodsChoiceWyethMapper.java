/*
 * MyBatis-Plus mapper for GoodsChoice records, with only the inherited BaseMapper CRUD methods.
 */
package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.GoodsChoice;

public interface GoodsChoiceWyethMapper extends BaseMapper<GoodsChoice> {


}
