/*
 * Resolves the calling user and enterprise for an attachment request from a platform string. For
 * "stock" it reads an ERP principal from the request using the string Redis template, and for
 * "shop" it takes the mall principal from the injected channel. Either principal is turned into a
 * UserEntity, and any result that lacks a user id or an enterprise id is rejected.
 */
package com.lordavel.smdh.modules.attachment.mall.components;

import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.admin.shiro.erp.utils.ErpPrincipalUtil;
import com.lordavel.smdh.admin.shiro.mall.channel.MallPrincipalChannel;
import com.lordavel.smdh.admin.shiro.mall.entity.MallPrincipal;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.modules.attachment.mall.entity.UserEntity;

import javax.servlet.ServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

@Component("tokenComponent")
public class TokenComponent {


    @Autowired
    @Qualifier("stringRedisTemplate")
    private RedisTemplate redisTemplate;

    @Autowired
    private MallPrincipalChannel mallPrincipalChannel;

    /**
     * Any platform other than the two exact, case-sensitive values leaves userEntity null, and the
     * check below turns that into a BusinessException, so callers never get null back.
     */
    public UserEntity getUserEntity(String platform, ServletRequest request) {
        UserEntity userEntity = null;
        if (platform.equals("stock")) {
            ErpPrincipal erpPrincipal = ErpPrincipalUtil.getPrincipal(request, redisTemplate);
            userEntity = new UserEntity(erpPrincipal);
        } else if (platform.equals("shop")) {
            MallPrincipal mallPrincipal = mallPrincipalChannel.getPrincipal();
            userEntity = new UserEntity(mallPrincipal);
        }
        if (userEntity == null || userEntity.getEnterpriseId() == null || userEntity.getUserId() == null) {
            throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
        }
        return userEntity;
    }

}
