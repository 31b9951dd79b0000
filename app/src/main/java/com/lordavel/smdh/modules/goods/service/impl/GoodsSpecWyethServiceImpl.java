/*
 * Spring service for goods spec records that adds one paged query to the inherited CRUD methods.
 */
package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.goods.GoodsSpec;
import com.lordavel.smdh.modules.goods.mapper.GoodsSpecWyethMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsSpecWyethService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品SPEC规格
 * </p>
 *
 */
@Service("goodsSpecWyethService")
public class GoodsSpecWyethServiceImpl extends ServiceImpl<GoodsSpecWyethMapper, GoodsSpec> implements IGoodsSpecWyethService {

    /**
     * A null entity skips the query and returns an empty new Page, not the page passed in.
     * Otherwise the mapper gets the page, the entity as the filter, and the entity's param map.
     */
    @Override
    public IPage<GoodsSpec> findListPage(IPage<GoodsSpec> page, GoodsSpec entity) {
        IPage<GoodsSpec> pageModel =  new Page<>();
        if(entity != null){
            pageModel = baseMapper.findListPage(page, entity, entity.getParam());
        }
        return pageModel;
    }
}
