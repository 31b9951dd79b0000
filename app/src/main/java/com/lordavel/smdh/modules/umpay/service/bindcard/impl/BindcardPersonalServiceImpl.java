/*
 * Pages through personal bound-card rows that belong to one enterprise. The request supplies the
 * enterprise id and the paging values, and the caller supplies a prefix. Both are combined into
 * the sub-merchant id that the query matches exactly.
 */
package com.lordavel.smdh.modules.umpay.service.bindcard.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.mybatisplus.plugins.page.PageHelper;
import com.lordavel.smdh.entity.umpay.bindcard.BindcardPersonal;
import com.lordavel.smdh.entity.umpay.member.CardPageReq;
import com.lordavel.smdh.modules.umpay.mapper.bindcard.BindcardPersonalMapper;
import com.lordavel.smdh.modules.umpay.service.bindcard.IBindcardPersonalService;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class BindcardPersonalServiceImpl extends ServiceImpl<BindcardPersonalMapper, BindcardPersonal> implements IBindcardPersonalService {

    @Override
    public IPage<BindcardPersonal> page(CardPageReq req,String subMerIdPrefix) {
        QueryWrapper<BindcardPersonal> queryWrapper = new QueryWrapper<>();
        // Builds the key as prefix, underscore, enterprise id: prefix "P" and enterprise 42 give
        // "P_42". A null enterprise id puts the text "null" into the key rather than failing. Only
        // rows whose state equals the literal shown are returned.
        queryWrapper.lambda()
                .eq(BindcardPersonal::getSubMerId,subMerIdPrefix+ "_" + req.getEnterpriseId())
                .eq(BindcardPersonal::getState, "CONIFRM")
        ;
        // PageHelper fills the empty Page from the request's paging fields, and the inherited page
        // method then runs the filtered count and select.
        return page(PageHelper.getPage(new Page<>(), req),queryWrapper);
    }
}
