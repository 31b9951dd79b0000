/*
 * Combines a stock preparation record with display data: the commodity, quantity, warehouse, spec
 * text, preparing user and customer.
 */
package com.lordavel.smdh.entity.vo.order.wyeth;

import com.lordavel.smdh.entity.enterprise.EnterpriseUser;
import com.lordavel.smdh.entity.goods.GoodsCommodityList;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 惠氏订单关联的备货单（S单）；customer 先是客户id，再换成客户
 */
@Data
public class WyethOrderStockVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long orderStockId;
    private Long commodityId;
    private BigDecimal stockNum;
    private String holderId;
    private String warehouseName;
    /**
     * Declared Serializable so the one field can hold either form; check it with instanceof before
     * casting.
     */
    private Serializable customer;
    private String spec;
    private GoodsCommodityList commodityList;
    private EnterpriseUser stockUser;
}
