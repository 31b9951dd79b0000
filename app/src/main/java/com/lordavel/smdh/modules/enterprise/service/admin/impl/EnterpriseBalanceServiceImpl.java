/*
 * Records each change to an enterprise's balance as a ledger row, then applies the same change to
 * the enterprise's running totals through IEnterpriseService. A recharge adds money converted at
 * the configured rate, while product, SMS and storage purchases add negative entries. Each public
 * method is transactional and saves the ledger row before the enterprise update. When that update
 * throws for lack of balance, the ledger row is rolled back with it.
 */
package com.lordavel.smdh.modules.enterprise.service.admin.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.EnterpriseBalance;
import com.lordavel.smdh.entity.enterprise.EnterpriseBase;
import com.lordavel.smdh.entity.enterprise.EnterprisePrice;
import com.lordavel.smdh.entity.enterprise.product.Product;
import com.lordavel.smdh.modules.enterprise.mapper.admin.EnterpriseBalanceMapper;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseBalanceService;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseService;
import com.lordavel.smdh.modules.enterprise.service.base.IEnterpriseBaseService;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 用户(B端)余额表   余额变化表
表现开支，充值金额，导出金额 服务实现类
 * </p>
 *
 */
@Service("enterpriseBalanceService")
public class EnterpriseBalanceServiceImpl extends ServiceImpl<EnterpriseBalanceMapper, EnterpriseBalance> implements IEnterpriseBalanceService {
    @Autowired
    private IEnterpriseService enterpriseService;
    @Autowired
    private IEnterpriseBaseService enterpriseBaseService;

    @Override
    @Transactional
    public void balanceRecharge(EnterpriseBalance enterpriseBalance) {
        // A blank, whitespace-only or null remark is replaced with the default recharge text.
        if(StringUtils.isBlank(enterpriseBalance.getRemark())){
            enterpriseBalance.setRemark("余额充值");
        }
        EnterpriseBase enterpriseBase = enterpriseBaseService.getEnterpriseBase();
        Date now = new Date();
        enterpriseBalance.setCreateTime(now);
        // The stored amount is the paid money times the configured money-to-balance rate. For
        // example, money 100 at rate 10 gives a ledger entry of 1000, and the same amount is
        // credited below.
        enterpriseBalance.setBalance(enterpriseBase.getMoneyToBalance()*enterpriseBalance.getMoney());
        this.save(enterpriseBalance);

        // A positive amount passes the guard in updateBalance whenever the current balance is at
        // least its negation, so a recharge onto a non-negative balance goes through.
        enterpriseService.updateBalance(enterpriseBalance.getEnterpriseId(),enterpriseBalance.getBalance());
    }

    @Override
    @Transactional
    public void balanceByProduct(Product product) {
        Date now = new Date();
        EnterpriseBalance enterpriseBalance = new EnterpriseBalance();
        // The ledger entry and the enterprise update both use the negated total. A product costing
        // 300 is written as -300, and updateBalance succeeds only when the balance is at least
        // 300.
        enterpriseBalance.setBalance(-product.getTotalSb());//负数
        enterpriseBalance.setCreateTime(now);
        enterpriseBalance.setEnterpriseId(product.getEnterpriseId());
        StringBuilder stringBuilder = new StringBuilder("产品购买:");
        stringBuilder.append(product.getProductName()).append(" ");
        enterpriseBalance.setRemark(stringBuilder.toString());
        this.save(enterpriseBalance);

        enterpriseService.updateBalance(product.getEnterpriseId(),-product.getTotalSb());//负数
    }

    @Override
    @Transactional
    public void balanceBuySms(EnterprisePrice enterprisePrice) {
        Date now = new Date();
        EnterpriseBalance enterpriseBalance = new EnterpriseBalance();
        enterpriseBalance.setEnterpriseId(enterprisePrice.getEnterpriseId());
        enterpriseBalance.setBalance(-enterprisePrice.getPrice());
        enterpriseBalance.setCreateTime(now);
        StringBuilder stringBuilder = new StringBuilder("购买短信:");
        stringBuilder.append(enterprisePrice.getPriceName()).append(" ").append(enterprisePrice.getSmsSum()).append("条");
        enterpriseBalance.setRemark(stringBuilder.toString());
        this.save(enterpriseBalance);

        // updateSms deducts the price itself and adds the message count; the ledger row here only
        // records the negative price.
        enterpriseService.updateSms(enterprisePrice);
    }

    @Override
    @Transactional
    public void balanceBuyBucket(EnterprisePrice enterprisePrice) {
        Date now = new Date();
        EnterpriseBalance enterpriseBalance = new EnterpriseBalance();
        enterpriseBalance.setEnterpriseId(enterprisePrice.getEnterpriseId());
        enterpriseBalance.setBalance(-enterprisePrice.getPrice());
        enterpriseBalance.setCreateTime(now);
        StringBuilder stringBuilder = new StringBuilder("购买容量:");
        stringBuilder.append(enterprisePrice.getPriceName()).append(" ").append(enterprisePrice.getSpaceSum()).append("G");
        enterpriseBalance.setRemark(stringBuilder.toString());
        this.save(enterpriseBalance);

        // As with SMS, updateBucket does the deduction and adds the purchased storage, and it
        // fails the whole transaction when the balance is below the price.
        enterpriseService.updateBucket(enterprisePrice);
    }
}
