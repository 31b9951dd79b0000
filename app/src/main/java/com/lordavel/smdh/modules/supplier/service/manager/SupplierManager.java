/*
 * Orchestrates setup of an enterprise's supplier data and hands financing setup to
 * FinancingManager. initial runs four steps in order, each feeding ids forward: the new type id
 * becomes the default supplier's parent type, and the supplier id goes to the history step and to
 * financing details.
 */
package com.lordavel.smdh.modules.supplier.service.manager;

import com.lordavel.smdh.modules.financing.service.manager.FinancingManager;
import com.lordavel.smdh.modules.supplier.service.ISupplierService;
import com.lordavel.smdh.modules.supplier.service.ISupplierTypeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("supplierManager")
public class SupplierManager {
    @Autowired
    private ISupplierTypeService typeService;
    @Autowired
    private ISupplierService supplierService;
    @Autowired
    private FinancingManager financingManager;

    @Transactional(rollbackFor = RuntimeException.class)
    public void initialFinancing(String enterpriseId){
        financingManager.initial(enterpriseId);
    }

    /**
     * 初始化供应商信息
     *
     * @param enterpriseId 企业Id
     */
    @Transactional(rollbackFor = RuntimeException.class)
    public void initial(String enterpriseId) {
        // Each call joins this one transaction under Spring's default propagation, so a
        // RuntimeException in a later step rolls back the type and supplier already inserted.
        String typeId = typeService.initialSupplierType(enterpriseId);
        String supplierId = supplierService.initialSupplier(enterpriseId,typeId);
        supplierService.initialSupplierHistory(enterpriseId,supplierId);
        financingManager.initialFinancingDetails(enterpriseId,supplierId);
    }
}
