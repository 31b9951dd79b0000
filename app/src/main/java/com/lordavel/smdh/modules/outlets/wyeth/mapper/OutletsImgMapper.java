package com.lordavel.smdh.modules.outlets.wyeth.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.outlets.wyeth.OutletsImg;
import com.lordavel.smdh.entity.vo.outlets.wyeth.rtn.OutletsAptitudeImgRtn;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 门店图片 Mapper 接口
 */
public interface OutletsImgMapper extends BaseMapper<OutletsImg> {

    /**
     * 门店档案（客户）对应门店的图片及其地址，按图片类型、排序
     */
    List<OutletsAptitudeImgRtn> listAptitudeImg(@Param("customerId") Integer customerId);
}
