/*
 * Declares the data access for order rows. It inherits standard single-table CRUD and adds one
 * paged query that returns payment views instead of raw order entities.
 */
package com.lordavel.smdh.modules.umpay.mapper.order;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.umpay.order.UmpayOrder;
import com.lordavel.smdh.entity.umpay.payment.PaymentPageReq;
import com.lordavel.smdh.entity.umpay.payment.PaymentRtn;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface UmpayOrderMapper extends BaseMapper<UmpayOrder> {

    /**
     * The request is bound under the name "param", so the query text reads its filter fields
     * through that prefix; the page object carries the paging input and receives the results.
     */
    IPage<PaymentRtn> pageList(IPage<PaymentRtn> page, @Param("param") PaymentPageReq req);
}
