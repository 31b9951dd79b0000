package com.lordavel.smdh.modules.enterprise.wyeth.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.wyeth.Dealers;
import com.lordavel.smdh.modules.enterprise.wyeth.mapper.DealersMapper;
import com.lordavel.smdh.modules.enterprise.wyeth.service.IDealersService;

import org.springframework.stereotype.Service;

/**
 * 惠氏经销商 服务实现类
 */
@Service("dealersService")
public class DealersServiceImpl extends ServiceImpl<DealersMapper, Dealers> implements IDealersService {

    @Override
    public Dealers getByEnterpriseId(String enterpriseId) {
        return getOne(new QueryWrapper<Dealers>().lambda().eq(Dealers::getEnterpriseId, enterpriseId));
    }
}
