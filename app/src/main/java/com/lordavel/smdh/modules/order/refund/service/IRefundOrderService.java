/*
 * Service contract for refund orders; generatorBillId supplies the id that the creator stores as
 * refund time.
 */
package com.lordavel.smdh.modules.order.refund.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.api.entity.EntityBuilder;
import com.lordavel.smdh.entity.order.refund.RefundOrder;

public interface IRefundOrderService extends IService<RefundOrder>,
        EntityBuilder<RefundOrder> {
    Long generatorBillId(RefundOrder refundOrder);
}
