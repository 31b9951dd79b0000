/*
 * Maps a pf_goods_choice row keyed by goodsId: Integer switches for single spec, price type and
 * the ladder, grade, customer-price, brand, unit and supplier controls, plus audit fields.
 */
package com.lordavel.smdh.entity.goods;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 商品选择控制（单/多规格，各价格的公有私有）
 */
@Data
@TableName("pf_goods_choice")
public class GoodsChoice implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The Long id comes from database auto-increment on insert; goodsId links the row to its
     * goods.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    private Long goodsId;
    private Integer isSinglespec;
    private Integer priceType;
    private Integer ladderControll;
    private Integer gradeControll;
    private Integer customerPriceControll;
    private Integer brandControll;
    private Integer unitControll;
    private Integer supplierControll;
    private String enterpriseId;
    private String createBy;
    private Date createDate;
    private String updateBy;
    private Date updateDate;
    private Integer delFlag;
}
