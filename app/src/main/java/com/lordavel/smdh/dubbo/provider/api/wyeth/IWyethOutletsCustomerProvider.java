/*
 * Declares a service contract for outlet customer records: one lookup returns a record's current
 * status as a string, and another returns its qualification images grouped by image type, each
 * group holding that type's images.
 */
package com.lordavel.smdh.dubbo.provider.api.wyeth;

import com.lordavel.smdh.entity.vo.outlets.wyeth.request.customer.OutletsCustomerStatusReq;
import com.lordavel.smdh.entity.vo.outlets.wyeth.rtn.OutletsAptitudeImgRtn;

import java.util.Collection;
import java.util.Map;

public interface IWyethOutletsCustomerProvider {

    /**
     * 获取门店档案状态
     * @param outletsCustomerStatusReq 门店档案状态查询请求
     * @return 门店档案当前状态
     */
    String customerStatus(OutletsCustomerStatusReq outletsCustomerStatusReq);

    /**
     * 门店档案图片列表接口
     * @param customerId 门店档案主键id
     * @return map：key为图片类型，value为图片具体链接列表
     */
    Map<String, Collection<OutletsAptitudeImgRtn>> aptitudeImgList(Integer customerId);

}
