/*
 * Data-access interface for supplier contact rows, using only MyBatis-Plus's inherited BaseMapper
 * operations.
 */
package com.lordavel.smdh.modules.supplier.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.supplier.SupplierContact;

public interface SupplierContactMapper extends BaseMapper<SupplierContact> {
}
