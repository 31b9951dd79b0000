/*
 * Service for subject detail rows: a plain insert, used for opening-balance entries, plus
 * supplierCopy passed straight to the mapper.
 */
package com.lordavel.smdh.modules.financing.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.financing.FinancingDetails;

/**
 * @Description: 科目明细表
 */
public interface IFinancingDetailsService extends IService<FinancingDetails> {


    void detailsInsert(FinancingDetails detailsBegin);


    void supplierCopy(FinancingDetails financingDetails);
}
