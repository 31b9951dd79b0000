/*
 * MyBatis-Plus mapper for GoodsDealerWyeth records, with only the inherited BaseMapper CRUD
 * methods.
 */
package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.wyeth.GoodsDealerWyeth;

public interface GoodsDealerWyethMapper extends BaseMapper<GoodsDealerWyeth> {


}
