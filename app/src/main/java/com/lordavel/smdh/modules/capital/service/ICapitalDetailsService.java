/*
 * Declares the capital detail service: generic MyBatis-Plus CRUD plus an ID lookup and a paged
 * query whose filter values come from a CapitalDetails instance.
 */
package com.lordavel.smdh.modules.capital.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.capital.CapitalDetails;

/**
 * 资金详情 服务类
 *
 * @Description:资金详情Service层
 */
public interface ICapitalDetailsService extends IService<CapitalDetails> {

    Long getMaxId();

    IPage<CapitalDetails> page(IPage<CapitalDetails> capitalDetailsPage, CapitalDetails capitalDetails);
}
