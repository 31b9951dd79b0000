/*
 * Service contract for supplier records: a filtered, paged listing, plus two setup steps that
 * create an enterprise's default supplier and then run the history step for that supplier.
 */
package com.lordavel.smdh.modules.supplier.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.supplier.Supplier;

import java.util.Map;

/**
 * <p>
 * 供应商信息 服务类
 * </p>
 *
 */
public interface ISupplierService extends IService<Supplier> {
    IPage<Supplier> supplierList(IPage<Supplier> page, Supplier supplier, Map<String, Object> params);

    /**
     * Returns the new supplier's id as a string; typeId must parse as an integer.
     */
    String initialSupplier(String enterpriseId,String typeId);

    void initialSupplierHistory(String enterpriseId,String supplierId);
}
