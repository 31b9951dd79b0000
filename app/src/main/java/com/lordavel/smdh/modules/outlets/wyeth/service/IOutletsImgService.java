package com.lordavel.smdh.modules.outlets.wyeth.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.outlets.wyeth.OutletsImg;
import com.lordavel.smdh.entity.vo.outlets.wyeth.rtn.OutletsAptitudeImgRtn;

import java.util.Collection;
import java.util.Map;

/**
 * 门店图片 服务类
 */
public interface IOutletsImgService extends IService<OutletsImg> {

    /**
     * 门店档案（客户）的门店资质图片：key 为图片类型，value 为该类型的图片
     */
    Map<String, Collection<OutletsAptitudeImgRtn>> aptitudeImgList(Integer customerId);
}
