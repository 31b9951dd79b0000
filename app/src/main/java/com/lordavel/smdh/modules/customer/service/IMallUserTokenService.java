/*
 * Declares the MallUserToken service contract, adding one lookup from a token string to IService
 * CRUD.
 */
package com.lordavel.smdh.modules.customer.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.customer.MallUserToken;

/**
 * <p>
 * 用户token 服务类
 * </p>
 *
 */
public interface IMallUserTokenService extends IService<MallUserToken> {

    MallUserToken getMallUserByToken(String token);
}
