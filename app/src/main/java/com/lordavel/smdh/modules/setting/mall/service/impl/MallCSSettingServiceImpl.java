/*
 * Pages customer-service settings for one enterprise, optionally narrowed by a keyword matched
 * against several text columns, and hands the combined condition to the inherited paging query.
 */
package com.lordavel.smdh.modules.setting.mall.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.setting.mall.MallCustomerServiceSetting;
import com.lordavel.smdh.entity.vo.setting.req.MallCustomerServiceSettingReq;
import com.lordavel.smdh.modules.setting.mall.mapper.MallCustomerServiceMapper;
import com.lordavel.smdh.modules.setting.mall.service.IMallCSSettingService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("mallCSSettingService")
public class MallCSSettingServiceImpl extends ServiceImpl<MallCustomerServiceMapper, MallCustomerServiceSetting> implements IMallCSSettingService {

    @Override
    public IPage<MallCustomerServiceSetting> page(IPage<MallCustomerServiceSetting> page, MallCustomerServiceSettingReq mallCustomerServiceSettingReq) {
        QueryWrapper<MallCustomerServiceSetting> wapper = new QueryWrapper<>();
        wapper.lambda()
                .eq(MallCustomerServiceSetting::getEnterpriseId, mallCustomerServiceSettingReq.getEnterpriseId());
        // A null, empty or whitespace-only keyword skips the text filter, so every setting of the
        // enterprise is paged.
        if(StringUtils.isNotBlank(mallCustomerServiceSettingReq.getWd())){
            String wd = mallCustomerServiceSettingReq.getWd();
            // The nested and groups the four ORs in parentheses, giving enterprise = ? AND (name
            // LIKE %wd% OR number LIKE … OR type LIKE … OR remarks LIKE …); without it, an OR
            // match could return rows from other enterprises.
            wapper.lambda().and(i -> i.like(MallCustomerServiceSetting::getName, wd).
                    or().like(MallCustomerServiceSetting::getNumber, wd).or().like(MallCustomerServiceSetting::getType, wd).
                    or().like(MallCustomerServiceSetting::getRemarks, wd));
        }

        return page(page, wapper);
    }
}
