/*
 * Lists the logistics companies of one enterprise through the inherited MyBatis-Plus list query,
 * newest id first.
 */
package com.lordavel.smdh.modules.logistics.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.logistics.LogisticsCompany;
import com.lordavel.smdh.modules.logistics.mapper.LogisticsCompanyMapper;
import com.lordavel.smdh.modules.logistics.service.ILogisticsCompanyService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 *  服务实现类
 */
@Service("logisticsCompanyService")
public class LogisticsCompanyServiceImpl extends ServiceImpl<LogisticsCompanyMapper, LogisticsCompany> implements ILogisticsCompanyService {

    /**
     * 根据企业id查询
     *
     * @param enterpriseId 企业id
     * @return list
     */
    @Override
    public List<LogisticsCompany> getMallList(String enterpriseId) {
        QueryWrapper<LogisticsCompany> queryWrapper = new QueryWrapper<>();
        // Filters on the enterprise id only and sorts by id descending, so a company with id 12
        // comes before one with id 7.
        queryWrapper.lambda().eq(LogisticsCompany::getEnterpriseId, enterpriseId).orderByDesc(LogisticsCompany::getId);
        // An enterprise with no companies yields an empty list rather than null.
        return this.list(queryWrapper);
    }
}
