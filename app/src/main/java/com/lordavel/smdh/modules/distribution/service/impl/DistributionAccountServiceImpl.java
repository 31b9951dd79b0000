/*
 * Serves distribution accounts on top of MyBatis-Plus ServiceImpl. Before the paged listing runs,
 * it works out the current settlement period from the enterprise's undeleted DistributionSetting
 * and its existing Distribution periods. It writes settlementCycle, settlementPeriods and
 * settlementRangeStart into the caller's params map and then hands that map to the mapper.
 * Creating an account and setting a referrer also update the linked Customer row, each inside one
 * transaction, so a runtime failure on either side rolls both back.
 */
package com.lordavel.smdh.modules.distribution.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.core.utils.time.TimeUtil;
import com.lordavel.smdh.components.generator.document.service.RedisIdGenerator;
import com.lordavel.smdh.entity.customer.Customer;
import com.lordavel.smdh.modules.api.customer.ICustomerService;
import com.lordavel.smdh.modules.distribution.mapper.DistributionAccountMapper;
import com.lordavel.smdh.modules.distribution.service.IDistributionAccountService;
import com.lordavel.smdh.modules.distribution.service.IDistributionService;
import com.lordavel.smdh.modules.distribution.service.IDistributionSettingService;
import com.fenyan.smdh.entity.distribution.Distribution;
import com.fenyan.smdh.entity.distribution.DistributionAccount;
import com.fenyan.smdh.entity.distribution.DistributionSetting;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DistributionAccountServiceImpl extends ServiceImpl<DistributionAccountMapper, DistributionAccount> implements IDistributionAccountService {
    @Autowired
    private IDistributionSettingService distributionSettingService;
    @Autowired
    private IDistributionService distributionService;
    @Autowired
    private ICustomerService customerService;
    /**
     * Supplies the ids for newly created accounts.
     */
    @Autowired
    private RedisIdGenerator redisIdGenerator;

    @Override
    public IPage<DistributionAccount> getDistributionAccountPage(IPage page, String enterpriseId, String wd, Map<String, Object> params) {
        // Exactly one undeleted setting is expected for the enterprise. With none, setting is null
        // and the next line throws.
        DistributionSetting setting = distributionSettingService.getOne(new QueryWrapper<DistributionSetting>().lambda()
                .eq(DistributionSetting::getEnterpriseId, enterpriseId).eq(DistributionSetting::getDelFlag, 0));
        // params is written to directly, so it must be a mutable map, and the caller sees
        // settlementCycle, settlementPeriods and settlementRangeStart added to it.
        params.put("settlementCycle", setting.getSettlementCycle());

        // time becomes the instant from which new periods are counted. cycle is set only while the
        // latest period is still open.
        Date time = null;
        Integer cycle = null;
        List<Distribution> periods = distributionService.list(new QueryWrapper<Distribution>().lambda()
                .eq(Distribution::getEnterpriseId, enterpriseId).eq(Distribution::getDelFlag,0));
        // These sets hold the period numbers and range-end millis of every undeleted period, and
        // their maxima drive the rest of the calculation.
        Set<Integer> prePeriodArr = new HashSet<>();
        Set<Long> settlementRangeEndArr = new HashSet<>();
        // With no periods yet, counting starts at the setting's start time.
        if (periods.size() < 1) {
            time = setting.getStartTime();
        } else {
            for (Distribution d : periods) {
                prePeriodArr.add(d.getSettlementPeriods());
                settlementRangeEndArr.add(d.getSettlementRangeEnd().getTime());
            }
            // A start time later than every recorded range end also restarts counting from the
            // setting.
            if (setting.getStartTime().getTime() > Collections.max(settlementRangeEndArr)) {
                time = setting.getStartTime();
            } else {
                // the latest period is still running: restart from its beginning
                if (System.currentTimeMillis() < new Date(Collections.max(settlementRangeEndArr)).getTime()){
                    // If several periods share the latest end, the last one in list order supplies
                    // cycle.
                    for (Distribution d :periods){
                        if (d.getSettlementRangeEnd().getTime() == Collections.max(settlementRangeEndArr)){
                            cycle = d.getSettlementRange();
                        }
                    }
                }
                Calendar tempTime = Calendar.getInstance();
                tempTime.setTime(new Date(Collections.max(settlementRangeEndArr)));
                // Calendar is lenient, so adding one second to 23:59:59 on a month's last day
                // rolls over to 00:00:00 on the first of the next month.
                tempTime.set(Calendar.SECOND, tempTime.get(Calendar.SECOND) + 1);
                if (cycle != null){
                    // While the latest period is open, the start is pulled back by its settlement
                    // range, counted in days. A range of 30 steps back 30 days from that instant.
                    tempTime.set(Calendar.DATE, tempTime.get(Calendar.DATE) - Integer.valueOf(cycle));
                }
                time = tempTime.getTime();
            }
        }
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        Calendar other = Calendar.getInstance();
        other.setTime(time);
        // Month difference counted inclusively: the same month gives 1, and month 3 to month 7 of
        // one year gives 4 + 1 = 5.
        int months = (now.get(Calendar.YEAR) - other.get(Calendar.YEAR)) * 12 + (now.get(Calendar.MONTH) - other.get(Calendar.MONTH)) + 1;
        // Elapsed periods are rounded up: 5 months with a 3-month cycle gives ceil(1.67) = 2. A
        // start in a later month than now makes months 0 or less, and so 0 periods.
        int newPeriods = (int) Math.ceil((double) months / Integer.valueOf(setting.getSettlementCycle()));
        if (periods.size() < 1) {
            params.put("settlementPeriods", newPeriods);
        } else {
            // Existing periods continue the numbering: a highest period of 4 plus 2 new ones gives
            // 6.
            params.put("settlementPeriods", Collections.max(prePeriodArr) + newPeriods);
        }
        Date settlementRangeStart = null;
        if (newPeriods > 0) {
            // The loop moves other forward by one cycle of months for each period after the first,
            // (newPeriods - 1) * cycle in all. With 2 periods of 3 months, it advances 3 months.
            for (int i = 0; i < newPeriods; i++) {
                if (i > 0) {
                    other.set(Calendar.MONTH, other.get(Calendar.MONTH) + Integer.valueOf(setting.getSettlementCycle()));
                }
            }
            // The start is pinned to day 1 of the reached month before TimeUtil.anyDateEarly is
            // applied to it.
            other.set(Calendar.DATE, 1);
            settlementRangeStart = TimeUtil.anyDateEarly(other.getTime());
        } else {
            // With no elapsed period, the counted-from instant itself becomes the range start.
            settlementRangeStart = other.getTime();
        }
        System.out.println("---\u300b" + settlementRangeStart);
        params.put("settlementRangeStart", settlementRangeStart);
        return baseMapper.getDistributionAccountPage(page, enterpriseId, wd, params);
    }

    @Override
    @Transactional
    public void createAndUpdate(DistributionAccount distributionAccount) {
        // An existing id means a plain update, and the Customer row is left untouched on this
        // path.
        if (distributionAccount.getId()!= null){
            this.updateById(distributionAccount);
        }else {
            // A new account first flags its customer with isDistribution = 1, using a Customer
            // that carries only id, enterprise, updater and update date. customerId and createBy
            // must parse as int, or a NumberFormatException aborts the call before anything is
            // written.
            Customer customer = new Customer();
            customer.setId(Integer.valueOf(distributionAccount.getCustomerId().toString()));
            customer.setEnterpriseId(distributionAccount.getEnterpriseId());
            customer.setUpdateBy(Integer.valueOf(distributionAccount.getCreateBy()));
            customer.setUpdateDate(distributionAccount.getCreateDate());
            customer.setIsDistribution(1);
            customerService.updateById(customer);

            // The id comes from redisIdGenerator under the distributionAccount_AutoIncrementId key
            // and is stored as a string. It is drawn after the customer update, so a failure here
            // rolls that update back with the transaction.
            distributionAccount.setId(redisIdGenerator.getIdByRedis(baseMapper, "distributionAccount_AutoIncrementId").toString());
            this.save(distributionAccount);
        }
    }

    @Override
    @Transactional
    public void setRefferrer(DistributionAccount distributionAccount) {
        // The customer's referrer is updated on every call. referrerId must be non-null and
        // numeric, and updateBy must parse as int.
        Customer customer = new Customer();
        customer.setId(Integer.valueOf(distributionAccount.getCustomerId().toString()));
        customer.setEnterpriseId(distributionAccount.getEnterpriseId());
        customer.setUpdateBy(Integer.valueOf(distributionAccount.getUpdateBy()));
        customer.setUpdateDate(distributionAccount.getUpdateDate());
        customer.setReferrerId(Integer.valueOf(distributionAccount.getReferrerId().toString()));
        customerService.updateById(customer);
        // Without an id, only the customer's referrer changes and no account row is written.
        if (distributionAccount.getId()!= null){
            this.updateById(distributionAccount);
        }

    }
}
