package com.lordavel.smdh.modules.enterprise.wyeth.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.wyeth.Dealers;

/**
 * 惠氏经销商 服务类
 */
public interface IDealersService extends IService<Dealers> {

    /**
     * 企业对应的经销商，没有则为 null
     */
    Dealers getByEnterpriseId(String enterpriseId);
}
