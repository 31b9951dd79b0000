package com.lordavel.smdh.modules.goods.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.goods.SubGoodsStatistics;

import org.apache.ibatis.annotations.Param;

import java.math.BigDecimal;

/**
 * 商品规格统计 Mapper
 */
public interface SubGoodsStatisticsMapper extends BaseMapper<SubGoodsStatistics> {

    /** column 为 total_sales、sell_total_stock 或 total_returns */
    int addUp(@Param("column") String column, @Param("id") Long id, @Param("number") BigDecimal number);
}
