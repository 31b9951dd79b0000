/*
 * Data-access interface for supplier rows, adding to the inherited BaseMapper CRUD one custom
 * statement keyed by an enterprise id and a supplier id.
 */
package com.lordavel.smdh.modules.supplier.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.supplier.Supplier;

import org.apache.ibatis.annotations.Param;

public interface SupplierMapper extends BaseMapper<Supplier> {
    void saveSupplierHistory(@Param("enterpriseId") String enterpriseId,@Param("supplierId") String supplierId);
}
