/*
 * Pairs a mall commodity result with the sort number placing it within a template.
 */
package com.lordavel.smdh.entity.setting.template.goods;

import com.lordavel.smdh.entity.vo.goods.result.mall.MallCommodityRtn;

import lombok.Data;

import java.io.Serializable;

/**
 * @Descripton 商品及其排序
 **/
@Data
public class TemplateCommodity implements Serializable {

    private Integer sortNum;

    private MallCommodityRtn commodity;
}
