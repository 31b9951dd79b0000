/*
 * Creates the default supplier type for a new enterprise and returns its generated id as a string.
 * The row is a root node, with parent id and parent path both set to '0', and has a fixed name,
 * sort value and level number; creation and update dates share one timestamp.
 */
package com.lordavel.smdh.modules.supplier.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.supplier.SupplierType;
import com.lordavel.smdh.modules.supplier.mapper.SupplierTypeMapper;
import com.lordavel.smdh.modules.supplier.service.ISupplierTypeService;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("supplierTypeService")
public class SupplierTypeServiceImpl extends ServiceImpl<SupplierTypeMapper, SupplierType> implements ISupplierTypeService {

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public String initialSupplierType(String enterpriseId) {
        Date date = new Date();
        SupplierType supplierType = new SupplierType();
        // enterpriseId is stored as an integer here, so a null or non-numeric id throws
        // NumberFormatException and nothing is inserted.
        supplierType.setEnterpriseId(Integer.parseInt(enterpriseId));
        supplierType.setName("全部供应商");
        supplierType.setSort(30L);
        supplierType.setLevelNumber("gysfl001");
        supplierType.setParentId("0");
        supplierType.setParentIds("0");
        supplierType.setCreateDate(date);
        supplierType.setUpdateDate(date);
        Boolean bol = save(supplierType);
        // A false result from save becomes a BusinessException rather than returning an id for a
        // row that was never written.
        if (!bol) {
            throw new BusinessException(ErrorCode.INITIAL_SUPPLIER_TYPE);
        }
        return supplierType.getId().toString();
    }
}
