package com.lordavel.smdh.modules.umpay.service.withdraw;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.umpay.account.UmpayWithdraw;

/**
 * <p>
 * 普通商家提现服务类
 * </p>
 *
 */
public interface IUmpayWithdrawService extends IService<UmpayWithdraw> {

    /**
     * 根据商家订单id，修改提现记录
     * @param orderId 商家订单id
     * @param state  状态
     * @return 是否更新成功
     */
    boolean updateState(String orderId, String state);
}
