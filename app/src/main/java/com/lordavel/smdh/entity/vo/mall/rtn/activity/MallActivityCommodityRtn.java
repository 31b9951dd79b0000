/*
 * Links one commodity to a mall activity with a sort value, and nests that commodity's listing
 * data in goods.
 */
package com.lordavel.smdh.entity.vo.mall.rtn.activity;

import com.lordavel.smdh.entity.vo.goods.result.mall.MallGoodsListRtn;

import lombok.Data;

import java.io.Serializable;

/**
 * 商城活动商品及其商品信息
 */
@Data
public class MallActivityCommodityRtn implements Serializable {

    private Long id;

    private Long activityId;

    private Long commodityId;

    private Integer sort;

    private MallGoodsListRtn goods;
}
