/*
 * Service for enterprise price (periodic fee) records: IService provides generic CRUD, and this
 * adds a paged list, a full list and a save, each tied to one enterprise id.
 */
package com.lordavel.smdh.modules.enterprise.service.admin;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.enterprise.EnterprisePrice;

import java.util.List;

/**
 * <p>
 * 企业价格管理表Service
 * </p>
 *
 */
public interface IEnterprisePriceService extends IService<EnterprisePrice> {

    /**
     * Paged form of queryAllList: the Page carries the page number and size, and the returned
     * IPage holds that enterprise's rows.
     */
    IPage<EnterprisePrice> queryPriceList(Page page, Integer enterpriseId);

    /**
     * 查询企业周期交费明细
     * @param enterpriseId
     * @return
     */
    List<EnterprisePrice> queryAllList(Integer enterpriseId);

    /**
     * 保存企业周期交费
     * @param enterprisePrice 企业交费明细
     * @param enterpriseId 企业ID
     */
    void saveEnterprisePrice(EnterprisePrice enterprisePrice,Integer enterpriseId);
}
