/*
 * Goods recommendation settings holding just the enterprise id, which Jackson neither writes nor
 * reads.
 */
package com.lordavel.smdh.entity.vo.setting.entity.mall;

import com.fasterxml.jackson.annotation.JsonIgnore;

import lombok.Data;

import java.io.Serializable;

/**
 * 商品推荐配置VO对象
 */
@Data
public class MallGoodsRecommendSetting implements Serializable {

    @JsonIgnore
    private String enterpriseId;
}
