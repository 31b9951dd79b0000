/*
 * Address lookups scoped by enterprise id: a list named tree, a single top entry, and a child list
 * under a given id.
 */
package com.lordavel.smdh.modules.enterprise.preferences.service.mall;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.preferences.mall.FixedAddress;

import java.util.List;

/**
 * <p>
 * 商城地址设置 服务类
 * </p>
 *
 */
public interface IFixedAddressService extends IService<FixedAddress> {

    List<FixedAddress> tree(String enterpriseId);

    FixedAddress top(String enterpriseId);

    List<FixedAddress> childList(String enterpriseId, Long id);
}
