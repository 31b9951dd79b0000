/*
 * Rounds an order amount to a whole number using the enterprise's bill setting. The amount comes
 * back unchanged when there is no setting, no strategy, or a strategy that matches none of the
 * three handled values.
 */
package com.lordavel.smdh.modules.order.bo.creator.calculator;

import com.lordavel.smdh.entity.order.constants.AmountRoundStrategy;
import com.lordavel.smdh.entity.setting.sys.BillSetting;
import com.lordavel.smdh.modules.setting.system.service.ISystemSettingService;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("amountRoundCalculator")
public class AmountRoundCalculator {

    @Autowired
    @Qualifier("systemSettingService")
    private ISystemSettingService systemSettingService;

    public BigDecimal amountRound(String enterpriseId, BigDecimal amount) {
        BillSetting billSetting = systemSettingService.bill(enterpriseId);

        if (billSetting != null) {
            Integer strategy = billSetting.getOrderGoodsPrices();
            if (strategy != null) {

                // All branches round to scale 0. So 12.5 becomes 13 under ROUND_HALF_UP, 13 under
                // ROUND_UP and 12 under ROUND_DOWN, and -12.5 becomes -13, -13 and -12.
                if (AmountRoundStrategy.ROUND_HALF_UP.equals(strategy)) {
                    amount = amount.setScale(0, BigDecimal.ROUND_HALF_UP);
                } else if (AmountRoundStrategy.ROUND_UP.equals(strategy)) {
                    amount = amount.setScale(0, BigDecimal.ROUND_UP);
                } else if (AmountRoundStrategy.ROUND_DOWN.equals(strategy)) {
                    amount = amount.setScale(0, BigDecimal.ROUND_DOWN);
                }
            }
        }

        return amount;
    }
}
