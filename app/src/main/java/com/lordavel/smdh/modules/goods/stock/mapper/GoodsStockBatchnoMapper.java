/*
 * MyBatis-Plus mapper for stock batch rows: the inherited BaseMapper supplies generic CRUD, and
 * one extra query is bound by method name to a mapped SQL statement.
 */
package com.lordavel.smdh.modules.goods.stock.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.stock.GoodsStockBatchno;
import com.lordavel.smdh.entity.goods.stock.result.SubGoodsWarehouseStoreCatalog;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 商品库存批次表 Mapper 接口
 * </p>
 */
public interface GoodsStockBatchnoMapper extends BaseMapper<GoodsStockBatchno> {

    List<SubGoodsWarehouseStoreCatalog> listSubGoodsWarehouseStoreCatalog(@Param("enterpriseId") String enterpriseId,
                                                                          @Param("commodityId") Long commodityId);
}
