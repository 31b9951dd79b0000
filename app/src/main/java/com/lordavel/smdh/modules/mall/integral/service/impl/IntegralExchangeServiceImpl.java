/*
 * Manages customer exchanges of goods for integral points. save creates a pending request with
 * audit 0 and quantity 1. integralExchange later approves it, which deducts the customer's points
 * and adds the quantity to the goods' remainNumber, or cancels it, which reverses both only if it
 * had been approved. remainNumber therefore counts units already handed out, and sumNumber minus
 * remainNumber is the stock left. page lists a customer's requests with their goods attached, and
 * getCustomerIntegral builds the point-change record passed to the customer integral service.
 */
package com.lordavel.smdh.modules.mall.integral.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.customer.CustomerIntegral;
import com.lordavel.smdh.entity.mall.integral.IntegralExchange;
import com.lordavel.smdh.entity.mall.integral.IntegralGoods;
import com.lordavel.smdh.modules.customer.service.ICustomerIntegralService;
import com.lordavel.smdh.modules.mall.integral.mapper.IntegralExchangeMapper;
import com.lordavel.smdh.modules.mall.integral.service.IIntegralExchangeService;
import com.lordavel.smdh.modules.mall.integral.service.IIntegralGoodsService;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 积分商品兑换表 服务实现类
 * </p>
 *
 */
@Service
public class IntegralExchangeServiceImpl extends ServiceImpl<IntegralExchangeMapper, IntegralExchange> implements IIntegralExchangeService {

    /**
     * Receives the point deductions and refunds built by getCustomerIntegral.
     */
    @Autowired
    private ICustomerIntegralService customerIntegralService;

    /**
     * Supplies goods rows for the stock checks and the goods attached to listed records.
     */
    @Autowired
    private IIntegralGoodsService integralGoodsService;

    /**
     * 获取兑换记录列表
     * @param page page
     * @param entity entity
     * @return
     */
    @Override
    public IPage<IntegralExchange> page(IPage<IntegralExchange> page, IntegralExchange entity) {
        // Filters on the exact customer and enterprise of entity and sorts by id descending, so
        // the newest request comes first.
        QueryWrapper<IntegralExchange> qw = new QueryWrapper<>();
        qw.lambda().
                eq(IntegralExchange::getCustomerId, entity.getCustomerId()).
                eq(IntegralExchange::getEnterpriseId, entity.getEnterpriseId()).
                orderByDesc(IntegralExchange::getId);
        IPage<IntegralExchange> result = this.page(page, qw);
        // Each record on the page costs one getInfoById lookup, and the goods is set on the
        // returned records in place.
        for (IntegralExchange integralExchange : result.getRecords()) {
            IntegralGoods integralGoods = integralGoodsService.getInfoById(integralExchange.getIntegralGoodsId());
            integralExchange.setIntegralGoods(integralGoods);
        }
        return result;
    }

    /**
     *
     * 获取待审核商品的数量
     */
    @Override
    public BigDecimal getWaitAuditGoodsNumber(Long integralGoodsId, String enterpriseId) {
        return baseMapper.getWaitAuditGoodsNumber(integralGoodsId, enterpriseId);
    }

    /**
     * 审核或取消积分商品兑换
     * @param lock 锁
     * @param integralExchange integralExchange
     * @param audit 1同意兑换，0取消兑换
     * @param operatorId 操作者 ID
     */
    @Override
    @Transactional
    @RedisLock
    public void integralExchange(Lock lock, IntegralExchange integralExchange, Integer audit, Integer operatorId) {
        // A null exchange makes the whole call do nothing. audit is unboxed by ==, so it must not
        // be null; a value other than 1 or 0 changes no points or stock but is still stored below.
        if (integralExchange != null) {
            if (audit == 1) {
                //同意兑换
               IntegralGoods integralGoods = integralGoodsService.getById(integralExchange.getIntegralGoodsId());
                // Stock left is sumNumber minus remainNumber, and the request fails if that is
                // below the requested number. For example, sum 10, remain 8 and number 3 gives -1
                // and throws, while number 2 gives 0 and passes.
                if (integralGoods.getSumNumber().subtract(integralGoods.getRemainNumber())
                        .subtract(integralExchange.getNumber()).compareTo(BigDecimal.ZERO) == -1) {
                    throw new BusinessException(ErrorCode.INTEGRAL_GOODS_NOT_FULL);
                }
                // Points are deducted only at approval, not when the request is saved.
                customerIntegralService.subtractPoint(getCustomerIntegral(integralExchange, integralGoods, true));
                integralGoods.setRemainNumber(integralGoods.getRemainNumber().add(integralExchange.getNumber()));
                integralGoodsService.updateById(integralGoods);
            } else if (audit == 0) {
                //取消兑换商品，退给客户积分
                if (Integer.valueOf(1).equals(integralExchange.getAudit())) {
                    IntegralGoods integralGoods = integralGoodsService.getById(integralExchange.getIntegralGoodsId());
                    customerIntegralService.addAccumulativePoints(getCustomerIntegral(integralExchange, integralGoods, false));
                    integralGoods.setRemainNumber(integralGoods.getRemainNumber().subtract(integralExchange.getNumber()));
                    integralGoodsService.updateById(integralGoods);
                }
            }
            // The new status is written last, after any point and stock change.
            integralExchange.setAudit(audit);
            this.updateById(integralExchange);
        }
    }

    /**
     * 兑换
     * @param lock lock
     * @param exchange vo
     */
    @Override
    @Transactional
    public void save(Lock lock, IntegralExchange exchange) {
        IntegralGoods integralGoods = integralGoodsService.getById(exchange.getIntegralGoodsId());
        // Rejects when no stock is left, e.g. sum 5 and remain 5. One unit is then requested, and
        // the goods' current exchangeIntegral is copied onto the exchange, so approval deducts
        // this copied amount rather than the goods' later price.
        if (integralGoods.getSumNumber().compareTo(integralGoods.getRemainNumber()) <= 0) {
            throw new BusinessException(ErrorCode.INTEGRAL_GOODS_NOT_FULL);
        }
        exchange.setIntegralNumber(integralGoods.getExchangeIntegral());
        exchange.setNumber(BigDecimal.ONE);
        initExchange(exchange);
        this.save(exchange);
    }

    /**
     * 组装客户积分对象
     * @param exchange exchange
     * @param goods goods
     * @param isSubtract 是否是扣款
     * @return
     */
    private CustomerIntegral getCustomerIntegral(IntegralExchange exchange, IntegralGoods goods, boolean isSubtract) {
        CustomerIntegral customerIntegral = new CustomerIntegral();
        customerIntegral.setCustomerId(exchange.getCustomerId() + "");
        customerIntegral.setEnterpriseId(exchange.getEnterpriseId());
        customerIntegral.setIntegralSource(1);
        // The point amount comes from the exchange unless it is null or zero, in which case the
        // goods' exchangeIntegral is used. It is negated for a deduction, e.g. 50 is sent as -50
        // on approval and as 50 on refund.
        if (exchange.getIntegralNumber() == null || exchange.getIntegralNumber().compareTo(BigDecimal.ZERO) == 0) {
            customerIntegral.setIntegralNumber(isSubtract ? goods.getExchangeIntegral().negate() : goods.getExchangeIntegral());
        } else {
            customerIntegral.setIntegralNumber(isSubtract ? exchange.getIntegralNumber().negate() : exchange.getIntegralNumber());
        }
        customerIntegral.setRemarks("兑换积分商品");
        customerIntegral.setCreateBy("0");
        customerIntegral.setUpdateBy("0");
        customerIntegral.setCreateDate(new Date());
        customerIntegral.setUpdateDate(new Date());
        return customerIntegral;
    }

    /**
     * 初始化默认值
     * @param exchange exchange
     */
    private void initExchange(IntegralExchange exchange) {
        // Marks the request as not deleted and pending (audit 0); integralExchange relies on this
        // value when deciding whether a cancel must refund.
        exchange.setDelFlag(0);
        exchange.setAudit(0);
        exchange.setCreateBy("0");
        exchange.setCreateTime(new Date());
    }
}
