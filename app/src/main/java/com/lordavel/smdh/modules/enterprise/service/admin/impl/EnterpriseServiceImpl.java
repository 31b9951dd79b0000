/*
 * Maintains the enterprise row: balance, SMS quota, storage quota, registration time and expiry.
 * Balance changes are single guarded SQL updates that add or subtract inside the database and
 * match no row when the balance would go negative; a zero-row result becomes a BusinessException.
 * SMS and storage purchases also delete the enterprise's Redis total key first. initialEnterprise
 * creates a fresh row with free quotas and an expiry counted from now.
 */
package com.lordavel.smdh.modules.enterprise.service.admin.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.redis.wrapper.StringRedisTemplateWrapper;
import com.lordavel.smdh.entity.enterprise.Enterprise;
import com.lordavel.smdh.entity.enterprise.EnterprisePrice;
import com.lordavel.smdh.entity.vo.enterprise.product.rtn.RtnEnterpriseInfoVo;
import com.lordavel.smdh.entity.vo.enterprise.product.rtn.RtnEnterprisePageVo;
import com.lordavel.smdh.modules.enterprise.mapper.admin.EnterpriseMapper;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseService;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 用户(B端)基础表 服务实现类
 * </p>
 *
 */
@Service("enterpriseService")
public class EnterpriseServiceImpl extends ServiceImpl<EnterpriseMapper, Enterprise> implements IEnterpriseService {

    @Autowired
    @Qualifier("stringRedisTemplateWrapper")
    private StringRedisTemplateWrapper stringRedisTemplateWrapper;

    @Override
    public Enterprise getEnterpriseAndAppInfoById(String appNumber, String enterpriseId) {
        return baseMapper.getEnterpriseAndAppInfoById(appNumber,enterpriseId);
    }

    @Override
    public int updateEnterpriseImageSpace(Enterprise enterprise) {
        return baseMapper.updateEnterpriseImageSpace(enterprise);
    }

    /**
     * Bytes in one gigabyte, 1073741824. It fits in an int but is held as a long, so products with
     * it are computed in long.
     */
    public static final long G=1024*1024*1024;
    @Override
    public void updateBalance( Integer enterpriseId, Integer balance) {


        UpdateWrapper<Enterprise> wrapper=new UpdateWrapper<>();
        // The change is applied in SQL relative to the stored value, so concurrent calls each add
        // their own amount instead of overwriting one another.
        wrapper.setSql("balance = balance +"+balance);
        wrapper.eq("enterprise_id",enterpriseId);
        // 保证余额足够
        wrapper.ge("balance",-balance);
        boolean result=this.update(new Enterprise(),wrapper);
        // update returns false when no row matched, either because the enterprise id is absent or
        // because the guard failed; both cases report BALANCE_NOT_FULL.
        if(result==false){
            throw new BusinessException(ErrorCode.BALANCE_NOT_FULL);
        }

    }
    @Override
    public void updateSms(EnterprisePrice enterprisePrice) {
        // The key is sms:total: followed by the enterprise id, for example sms:total:12 for
        // enterprise 12.
        stringRedisTemplateWrapper.delete("sms:total:{enterpriseId}".replace("{enterpriseId}",enterprisePrice.getEnterpriseId()+""));
        UpdateWrapper<Enterprise> wrapper=new UpdateWrapper<>();
        wrapper.setSql("balance = balance -"+enterprisePrice.getPrice()+",total_sms = total_sms +"+enterprisePrice.getSmsSum());
        wrapper.eq("enterprise_id",enterprisePrice.getEnterpriseId());
        // 保证余额足够
        wrapper.ge("balance",enterprisePrice.getPrice());
        boolean result=this.update(new Enterprise(),wrapper);
        if(result==false){
            throw new BusinessException(ErrorCode.BALANCE_NOT_FULL);
        }
    }
    @Override
    public void updateBucket( EnterprisePrice enterprisePrice) {
        stringRedisTemplateWrapper.delete("space:total:{enterpriseId}".replace("{enterpriseId}",enterprisePrice.getEnterpriseId()+""));

        UpdateWrapper<Enterprise> wrapper=new UpdateWrapper<>();
        // Storage grows by the purchased count in gigabytes converted to bytes; for example, 5
        // adds 5368709120 to total_space.
        wrapper.setSql("balance = balance -"+enterprisePrice.getPrice()+",total_space = total_space +"+ G*enterprisePrice.getSpaceSum());
        wrapper.eq("enterprise_id",enterprisePrice.getEnterpriseId());
        // 保证余额足够
        wrapper.ge("balance",enterprisePrice.getPrice());
        boolean result=this.update(new Enterprise(),wrapper);
        if(result==false){
            throw new BusinessException(ErrorCode.BALANCE_NOT_FULL);
        }
    }

    @Override
    public IPage<RtnEnterprisePageVo> getPage(IPage<RtnEnterprisePageVo> page, Map<String, Object> params) {
        // The mapper's list becomes the records of the same page object that was passed in, and
        // that object is returned.
        return page.setRecords(baseMapper.getList(page, params));
    }

    @Override
    public RtnEnterpriseInfoVo queryById(Integer enterpriseId) {
        return baseMapper.queryById(enterpriseId);
    }

    @Transactional(rollbackFor = {RuntimeException.class})
    @Override
    public Enterprise initialEnterprise(Integer freeSpace, Integer freeSms, Integer useDay) {
        // freeSpace is multiplied by 1024 twice, so 500 gives 524288000.
        Long totalSpace = freeSpace * 1024 * 1024L;
        Enterprise enterprise = new Enterprise();

        enterprise.setEffectiveTime(effectiveTime(useDay));
        enterprise.setTotalSpace(totalSpace);
        enterprise.setTotalSms(Long.parseLong(freeSms.toString()));
        enterprise.setRegisterTime(new Date());

        Boolean bol = save(enterprise);
        // A false save throws here, and because the method rolls back on RuntimeException, the
        // transaction is undone.
        if (!bol) {
            throw new BusinessException(ErrorCode.INITIAL_ENTERPRISE);
        }
        return enterprise;
    }

    @Transactional(rollbackFor = {RuntimeException.class})
    @Override
    public void updateEnterprise(Enterprise enterprise) {
        // Inserts when the entity has no id or no row matches its id; otherwise updates the row
        // with that id.
        this.saveOrUpdate(enterprise);
    }

    public Date effectiveTime(Integer useDay) {
        Date temp = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(temp);
        // Adds useDay days to the current time, and Calendar carries across month and year ends.
        // Thirty days after the 15th of a 31-day month lands on the 14th of the next month, and a
        // negative value gives a past time.
        calendar.add(Calendar.DAY_OF_MONTH, useDay);
        return calendar.getTime();
    }
}
