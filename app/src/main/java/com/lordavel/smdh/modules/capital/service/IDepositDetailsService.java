/*
 * Declares the deposit detail service: generic MyBatis-Plus CRUD plus an ID lookup and two paged
 * queries, each filtered by values read from a DepositDetails instance.
 */
package com.lordavel.smdh.modules.capital.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.capital.DepositDetails;

import java.util.Map;

/**
 * 预付款账户明细 服务类
 *
 * @Description:预付款账户明细
 */
public interface IDepositDetailsService extends IService<DepositDetails> {

    Long getMaxId();


    IPage<DepositDetails> depositDetailsList(IPage page, DepositDetails depositDetails, Map<String, Object> params);

    IPage<DepositDetails> page(IPage depositDetailsPage, DepositDetails depositDetails);
}
