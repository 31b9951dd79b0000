/*
 * Maps a product of pf_goods_info_wyeth on top of the inherited product fields, adding a
 * multi-category name column and two values that have no column of their own. Lombok @Data
 * supplies accessors, equals and hashCode, which by Lombok's default cover only the three fields
 * declared here. The hand-written toString also shows just those three.
 */
package com.lordavel.smdh.entity.goods.wyeth;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.entity.goods.GoodsInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 惠氏商品实体
 */
@TableName("pf_goods_info_wyeth")
@ApiModel(value = "goodsInfo", description = "商品信息")
@Data
public class GoodsInfoWyeth extends GoodsInfo {
    @TableField("type_names")
    @ApiModelProperty("商品多分类名")
    private String typeNames;

    /**
     * 在售状态：0停售 1在售
     */
    @TableField(exist = false)
    @ApiModelProperty("在售状态：0停售 1在售")
    private Integer state;

    /**
     * 商品品牌
     */
    @TableField(exist = false)
    @ApiModelProperty("商品品牌")
    private String brandName;


    @Override
    public String toString() {
        return "GoodsInfoWyeth(typeNames=" + this.getTypeNames() + ", state=" + this.getState() + ", brandName=" + this.getBrandName() + ")";
    }
}
