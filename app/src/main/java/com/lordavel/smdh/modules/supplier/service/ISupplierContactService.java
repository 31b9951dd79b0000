package com.lordavel.smdh.modules.supplier.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.supplier.SupplierContact;

/**
 * <p>
 * 联系人信息 服务类
 * </p>
 *
 */
public interface ISupplierContactService extends IService<SupplierContact> {

}
