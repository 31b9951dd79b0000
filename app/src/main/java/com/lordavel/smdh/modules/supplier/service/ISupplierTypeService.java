/*
 * Service contract for supplier types, adding a step that creates an enterprise's default type and
 * returns its id.
 */
package com.lordavel.smdh.modules.supplier.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.supplier.SupplierType;

public interface ISupplierTypeService extends IService<SupplierType> {
    String initialSupplierType(String enterpriseId);
}
