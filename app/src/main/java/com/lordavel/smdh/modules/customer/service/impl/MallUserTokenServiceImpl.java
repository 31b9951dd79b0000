package com.lordavel.smdh.modules.customer.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.customer.MallUserToken;
import com.lordavel.smdh.modules.customer.mapper.MallUserTokenMapper;
import com.lordavel.smdh.modules.customer.service.IMallUserTokenService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 用户token 服务实现类
 * </p>
 */
@Service("mallUserTokenService")
public class MallUserTokenServiceImpl extends ServiceImpl<MallUserTokenMapper, MallUserToken> implements IMallUserTokenService {

    @Override
    public MallUserToken getMallUserByToken(String token) {
        return getOne(new QueryWrapper<MallUserToken>().lambda().eq(MallUserToken::getToken, token));
    }
}
