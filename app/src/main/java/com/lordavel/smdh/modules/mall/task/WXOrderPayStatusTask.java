/*
 * Periodically polls the WeChat payment status of orders cached in the Redis hash
 * HASH_ORDER_WX_PAY. configureTasks reads every cached WXPInfo and hands each one to
 * queryPayStatus. queryPayStatus asks WeChat through PayHelper.orderQuery and acts on trade_state:
 * SUCCESS confirms the payment through the order pay service under an order lock, and CLOSED
 * deletes the cached entry. This task does nothing for any other state, so the entry stays cached
 * and is queried again on a later run.
 */
package com.lordavel.smdh.modules.mall.task;

import com.lordavel.smdh.api.lock.annotation.LockEnum;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.redis.wrapper.FastJsonRedisTemplateWrapper;
import com.lordavel.smdh.components.wechat.entity.WXPInfo;
import com.lordavel.smdh.components.wechat.helper.PayHelper;
import com.lordavel.smdh.modules.mall.order.IMallOrderPayService;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 定时完成订单支付逻辑
 */
@Component
public class WXOrderPayStatusTask {

    @Autowired
    private FastJsonRedisTemplateWrapper fastJsonRedisTemplateWrapper;

    @Autowired
    private IMallOrderPayService mallOrderPayService;

    /**
     * With a fixed delay, the next run starts only after the previous one has finished, so runs
     * never overlap; the gap comes from the wechat.pay.query-delay property.
     */
    @Scheduled(fixedDelayString = "${wechat.pay.query-delay}")
    private void configureTasks() {
        System.err.println("执行静态定时任务开始时间: " + LocalDateTime.now());

        //查询缓存中的微信支付订单
        List<WXPInfo> list = fastJsonRedisTemplateWrapper.hashList("HASH_ORDER_WX_PAY", WXPInfo.class);
        // When nothing is cached, the run ends without calling WeChat.
        if (list == null || list.size() == 0) {
            System.err.println("执行静态定时任务结束时间: " + LocalDateTime.now());
            return;
        }

        //从微信查询订单状态,已支付则确认支付,已关闭则删除
        for (WXPInfo wxpInfo : list) {
            // A failing query is logged and skipped, so the remaining orders are still checked.
            try {
                this.queryPayStatus(wxpInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        System.err.println("\u6267\u884c\u9759\u6001\u6b3b\u70ab\u60a9\u5b9a\u65f6\u4efb\u52a1\u7ed3\u675f\u65f6\u95f4: " + LocalDateTime.now());
    }

    private void queryPayStatus(WXPInfo wxpInfo) {
        Map<String, String> query = PayHelper.orderQuery(wxpInfo);
        System.out.println(query);
        String tradeState = query.get("trade_state");
        if ("SUCCESS".equals(tradeState)) {
            // The lock key is built from the order's time, not its id, and the confirmation
            // receives the cached order id and total fee unchanged.
            mallOrderPayService.wxPayConfirm(RedisLockUtil.prepareLock(LockEnum.ORDER, wxpInfo.getOrderTime().toString()), wxpInfo.getOrderId(), wxpInfo.getTotalFee());
        } else if ("CLOSED".equals(tradeState)) {
            //订单交易关闭, 删除
            fastJsonRedisTemplateWrapper.del("HASH_ORDER_WX_PAY", wxpInfo.getOrderId());
        }

    }

}
