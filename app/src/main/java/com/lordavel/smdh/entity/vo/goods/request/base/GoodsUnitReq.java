/*
 * Unit body whose moq is BigDecimal, so fractional minimums are allowed; null when omitted.
 */
package com.lordavel.smdh.entity.vo.goods.request.base;

import com.lordavel.smdh.api.vo.core.CoreVo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 商品单位请求对象
 */
@Data
public class GoodsUnitReq extends CoreVo implements Serializable {
    private Long id;
    private String name;
    /** 起订量 */
    private BigDecimal moq;
}
