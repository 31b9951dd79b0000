/*
 * Service contract for the split commands attached to orders, adding a lookup by order id.
 */
package com.lordavel.smdh.modules.umpay.service.order;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.umpay.order.UmpaySplitCmd;

import java.util.List;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface IUmpaySplitCmdService extends IService<UmpaySplitCmd> {

    List<UmpaySplitCmd> listByOrderId(String orderId);
}
