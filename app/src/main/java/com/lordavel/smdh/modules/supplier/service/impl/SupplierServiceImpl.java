/*
 * Implements supplier listing and default-supplier setup on top of MyBatis-Plus ServiceImpl, with
 * SupplierMapper as its base mapper. supplierList builds one query wrapper from the supplier's
 * fields and the params map, then pages it. initialSupplier inserts a fixed default row and
 * returns its generated id, which callers then hand to initialSupplierHistory.
 */
package com.lordavel.smdh.modules.supplier.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.supplier.Supplier;
import com.lordavel.smdh.modules.supplier.mapper.SupplierMapper;
import com.lordavel.smdh.modules.supplier.service.ISupplierService;

import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("supplierService")
public class SupplierServiceImpl extends ServiceImpl<SupplierMapper, Supplier> implements ISupplierService {

    @Override
    public IPage<Supplier> supplierList(IPage<Supplier> page, Supplier supplier, Map<String, Object> params) {
        QueryWrapper<Supplier> qw = new QueryWrapper<>();
        // The enterprise filter is always added, so every page is limited to the given enterprise
        // id; supplier and params must both be non-null because both are dereferenced.
        qw.lambda().eq(Supplier::getEnterpriseId, supplier.getEnterpriseId());
        // Region uses like, so it is a partial match: region 'North' also matches 'North East'.
        if (StringUtils.isNotBlank(supplier.getAffiliationRegion())) {
            qw.lambda().and(q -> q.like(Supplier::getAffiliationRegion, supplier.getAffiliationRegion()));
        }
        if (supplier.getSupplierStatus() != null) {
            qw.lambda().and(q -> q.eq(Supplier::getSupplierStatus, supplier.getSupplierStatus()));
        }
        // wd is matched against four columns joined by or, and wrapping them in and(...) keeps
        // them in one parenthesised group. For example, wd='abc' gives enterprise = ? AND (name
        // LIKE '%abc%' OR remarks LIKE '%abc%' OR region LIKE '%abc%' OR phone LIKE '%abc%'), so
        // the or cannot bypass the enterprise filter; a missing or blank wd adds nothing.
        if (params.size() > 0 && params.get("wd") != null && StringUtils.isNotBlank(params.get("wd").toString())) {
            qw.lambda().and(q -> q.like(Supplier::getSupplierName, params.get("wd")).or()
                    .like(Supplier::getRemarks, params.get("wd")).or()
                    .like(Supplier::getAffiliationRegion, params.get("wd")).or()
                    .like(Supplier::getContactPhone, params.get("wd")));
        }
        return this.page(page, qw);
    }

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public String initialSupplier(String enterpriseId,String typeId) {
        Supplier supplierInit = new Supplier();
        supplierInit.setEnterpriseId(enterpriseId);
        supplierInit.setSupplierName("默认供应商");
        supplierInit.setSupplierNumber("gys0001");
        supplierInit.setMnemonicCode("MRGYS");
        supplierInit.setSupplierStatus(0);
        // typeId comes from initialSupplierType; a null or non-numeric value throws
        // NumberFormatException before anything is saved.
        supplierInit.setParentType(Integer.parseInt(typeId));
        Date date = new Date();
        supplierInit.setCreateDate(date);
        supplierInit.setUpdateDate(date);
        // save returns false when the insert does not happen; otherwise the id read below is the
        // one the insert assigned to supplierInit.
        Boolean bol = save(supplierInit);
        if (!bol) {
            throw new BusinessException(ErrorCode.INITIAL_SUPPLIER);
        }
        return supplierInit.getId().toString();
    }

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void initialSupplierHistory(String enterpriseId, String supplierId){
        // Passes both ids straight to the mapper's custom statement; under Spring's default
        // propagation it joins the caller's transaction when one exists.
        baseMapper.saveSupplierHistory(enterpriseId,supplierId);
    }
}
