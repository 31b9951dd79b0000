/*
 * Creates the default payment settings row for a new enterprise: both payment channels start
 * disabled and the two timestamps share one instant. The row is then saved through the base
 * service inside a transaction.
 */
package com.lordavel.smdh.modules.enterprise.service.settings.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.enterprise.ShopPayment;
import com.lordavel.smdh.modules.enterprise.mapper.settings.ShopPaymentMapper;
import com.lordavel.smdh.modules.enterprise.service.settings.IShopPaymentService;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 支付设置（商城端支付设置）服务实现类
 * </p>
 *
 */
@Service("shopPaymentService")
public class ShopPaymentServiceImpl extends ServiceImpl<ShopPaymentMapper, ShopPayment> implements IShopPaymentService {

    /**
     * 初始化商城支付设置
     */
    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void initialShopPayment(Integer enterpriseId) {

        // One Date is reused so createDate and updateDate are identical on the new row.
        Date date = new Date();

        ShopPayment shopSettingPayment = new ShopPayment();
        shopSettingPayment.setEnterpriseId(enterpriseId);
        shopSettingPayment.setWechatStatus(0);//微信支付默认禁用
        shopSettingPayment.setAlipayStatus(0);//支付宝默认禁用
        shopSettingPayment.setCreateDate(date);
        shopSettingPayment.setUpdateDate(date);

        Boolean bol = this.save(shopSettingPayment);
        // A false return from save becomes a BusinessException with INITIAL_SHOP_PAYMENT, so a
        // failed insert is reported to the caller rather than ignored.
        if (!bol){
            throw new BusinessException(ErrorCode.INITIAL_SHOP_PAYMENT);
        }
    }
}
