package com.lordavel.smdh.entity.vo.outlets.wyeth.request.mall;

import java.io.Serializable;

import lombok.Data;

/**
 * 经销商的经营类型（OutletsSecondUpdateReq.tradeTypes）
 */
@Data
public class DealersTradeTypeRtn implements Serializable {
}
