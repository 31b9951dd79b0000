package com.lordavel.smdh.entity.vo.outlets.wyeth.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 门店优惠券信息（OutletsShopCouponWyethInfoReq 的基类）
 */
@Data
public class OutletsCouponWyethInfo implements Serializable {
}
