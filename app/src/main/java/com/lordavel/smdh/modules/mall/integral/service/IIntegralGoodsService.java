/*
 * Service contract for integral goods on MyBatis-Plus IService. It exposes the mapper's
 * enterprise-scoped per-customer list and its lookup by id.
 */
package com.lordavel.smdh.modules.mall.integral.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.mall.integral.IntegralGoods;

import java.util.List;

public interface IIntegralGoodsService extends IService<IntegralGoods> {

    List<IntegralGoods> getListByCustomerId(Integer customerId, String enterpriseId);

    IntegralGoods getInfoById(Long id);

}
