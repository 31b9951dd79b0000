/*
 * MyBatis-Plus mapper for GoodsLabel records, with only inherited BaseMapper CRUD.
 */
package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.GoodsLabel;

public interface GoodsLabelWyethMapper extends BaseMapper<GoodsLabel> {


}
