package com.lordavel.smdh.modules.logistics.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.logistics.LogisticsCompany;

import java.util.List;

/**
 *  服务类
 */
public interface ILogisticsCompanyService extends IService<LogisticsCompany> {

    /**
     * 根据企业id查询
     * @param enterpriseId 企业id
     * @return list
     */
    List<LogisticsCompany> getMallList(String enterpriseId);
}
