/*
 * MyBatis-Plus mapper giving only the inherited CRUD operations for menu rows.
 */
package com.lordavel.smdh.modules.enterprise.product.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.enterprise.product.Menu;

public interface MenuMapper extends BaseMapper<Menu> {

}
