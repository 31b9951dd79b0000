/*
 * Groups the aptitude images of one customer by image type, preserving order, using a custom
 * mapper query and MyBatis-Plus for the rest.
 */
package com.lordavel.smdh.modules.outlets.wyeth.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.outlets.wyeth.OutletsImg;
import com.lordavel.smdh.entity.vo.outlets.wyeth.rtn.OutletsAptitudeImgRtn;
import com.lordavel.smdh.modules.outlets.wyeth.mapper.OutletsImgMapper;
import com.lordavel.smdh.modules.outlets.wyeth.service.IOutletsImgService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * 门店图片 服务实现类
 */
@Service("outletsImgService")
public class OutletsImgServiceImpl extends ServiceImpl<OutletsImgMapper, OutletsImg> implements IOutletsImgService {

    @Override
    public Map<String, Collection<OutletsAptitudeImgRtn>> aptitudeImgList(Integer customerId) {
        // String.valueOf makes a null type the key "null" rather than failing in groupingBy, and
        // LinkedHashMap keeps keys in order of first appearance; for types 1,2,1 in rows a,b,c the
        // result is {"1":[a,c],"2":[b]}, and no rows gives an empty map.
        return baseMapper.listAptitudeImg(customerId).stream().collect(Collectors.groupingBy(
                img -> String.valueOf(img.getImageType()), LinkedHashMap::new, Collectors.toCollection(ArrayList::new)));
    }
}
