/*
 * Moves a merchant withdrawal record out of the CREATE state. The order id and the current CREATE
 * state must both match, so the change happens at most once per withdrawal.
 */
package com.lordavel.smdh.modules.umpay.service.withdraw.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.umpay.account.UmpayWithdraw;
import com.lordavel.smdh.modules.umpay.constants.UmpayConstant;
import com.lordavel.smdh.modules.umpay.mapper.withdraw.UmpayWithdrawMapper;
import com.lordavel.smdh.modules.umpay.service.withdraw.IUmpayWithdrawService;

import java.util.Date;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 普通商家提现服务实现类
 * </p>
 *
 */
@Slf4j
@Service
public class UmpayWithdrawServiceImpl extends ServiceImpl<UmpayWithdrawMapper, UmpayWithdraw> implements IUmpayWithdrawService {

    @Override
    public boolean updateState(String orderId, String state) {
       UpdateWrapper<UmpayWithdraw> wrapper =new UpdateWrapper<>();
        // Sets the new state and refreshes the update time in one statement. A withdrawal that has
        // already left CREATE is left untouched.
        wrapper.lambda().set(UmpayWithdraw::getTradeState,state)
                        .set(UmpayWithdraw::getUpdateTime,new Date())
                        .eq(UmpayWithdraw::getOrderId,orderId)
                        .eq(UmpayWithdraw::getTradeState,UmpayConstant.OrderStateEnum.CREATE.getState());
        // Returns true only when a row matched, so false means the order id is unknown or its
        // state was already changed.
        return update(new UmpayWithdraw(),wrapper);
    }
}
