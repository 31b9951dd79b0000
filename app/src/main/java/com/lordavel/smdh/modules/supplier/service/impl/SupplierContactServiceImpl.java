/*
 * Spring service for supplier contacts, registered under the bean name supplierContactService;
 * every operation comes from MyBatis-Plus ServiceImpl, which delegates to SupplierContactMapper.
 */
package com.lordavel.smdh.modules.supplier.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.supplier.SupplierContact;
import com.lordavel.smdh.modules.supplier.mapper.SupplierContactMapper;
import com.lordavel.smdh.modules.supplier.service.ISupplierContactService;

import org.springframework.stereotype.Service;

@Service("supplierContactService")
public class SupplierContactServiceImpl extends ServiceImpl<SupplierContactMapper, SupplierContact> implements ISupplierContactService {

}
