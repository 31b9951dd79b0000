/*
 * Reads purchase return (put-out) detail rows. Paging is delegated to the mapper's queryPageList.
 * getById loads one detail and attaches the matching put-out header to it. The header is found by
 * the detail's bill number plus enterprise id, not by a foreign key id.
 */
package com.lordavel.smdh.modules.procurement.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.procurement.ProcurementPutout;
import com.lordavel.smdh.entity.procurement.ProcurementPutoutDetails;
import com.lordavel.smdh.modules.procurement.mapper.ProcurementPutoutDetailsMapper;
import com.lordavel.smdh.modules.procurement.service.IProcurementPutoutDetailsService;
import com.lordavel.smdh.modules.procurement.service.IProcurementPutoutService;

import java.util.Date;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("procurementPutoutDetailsService")
public class ProcurementPutoutDetailsServiceImpl extends ServiceImpl<ProcurementPutoutDetailsMapper, ProcurementPutoutDetails> implements IProcurementPutoutDetailsService {

    @Autowired
    private IProcurementPutoutService putoutService;

        @Override
    public IPage<ProcurementPutoutDetails> queryPageList(IPage iPage, Date startTime, Date endTime, String enterpriseId,String wd, Map<String, Object> params){
        // All filtering and paging are done by the mapper query, which receives the raw parameter
        // map unchanged.
        return this.baseMapper.queryPageList(iPage, startTime, endTime, enterpriseId, wd,  params);
    }

    @Override
    public ProcurementPutoutDetails getById(Integer id) {
        QueryWrapper<ProcurementPutoutDetails> qw = new QueryWrapper<>();
        // This overload takes an Integer id and builds a lambda query instead of calling the
        // inherited lookup.
        qw.lambda().eq(ProcurementPutoutDetails::getId, id);
        ProcurementPutoutDetails detail = this.getOne(qw);
        if(null != detail){
            QueryWrapper<ProcurementPutout> queryWrapper = new QueryWrapper<>();
            queryWrapper.lambda()
                    .eq(ProcurementPutout::getBillsNumber, detail.getBillsNumber())
                    .eq(ProcurementPutout::getEnterpriseId, detail.getEnterpriseId());
            // When no header matches, setPutout receives null. A missing detail returns null and
            // skips the header lookup entirely.
            ProcurementPutout check = putoutService.getOne(queryWrapper);
            detail.setPutout(check);
        }
        return detail;
    }

}
