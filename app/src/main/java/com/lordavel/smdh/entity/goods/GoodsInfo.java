/*
 * Maps one goods record to its table through MyBatis-Plus, with Lombok's @Data generating
 * accessors, equals, hashCode and toString. Spec rows live in a separate table, and categories are
 * stored here only as id strings, so the goodsTypes list is filled in memory rather than read from
 * a column.
 */
package com.lordavel.smdh.entity.goods;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 商品（大商品），规格行在 GoodsCommodityList
 */
@Data
@TableName("pf_goods_info")
public class GoodsInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * IdType.AUTO leaves the key to the database's auto-increment, so id stays null on a new
     * object until the insert fills it back in.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    private String name;
    private Integer sort;
    private String seriesNo;
    private String model;
    private String keyword;
    private Integer days;
    private String imgDesc;
    private String remarks;
    private BigDecimal sellAdjustNumber;
    private String custom1;
    private String custom2;
    private String custom3;
    private String custom4;
    private String custom5;
    private String custom6;
    private String custom7;
    private String custom8;
    private String isShopView;
    private Integer batchNoType;
    private String spec1Values;
    private String spec2Values;
    private String label;
    /** 类别id，逗号分隔 */
    private String typeIds;
    /** 类别id及其上级id，商城展示用 */
    private String viewTypeIds;
    private String typeName;
    private Integer specNum;
    private BigDecimal ladderMinPrice;
    private String enterpriseId;
    private String createBy;
    private Date createDate;
    private String updateBy;
    private Date updateDate;
    private Integer delFlag;

    /**
     * Not a column, so generated SQL skips it; it only carries GoodsType objects alongside the
     * row.
     */
    @TableField(exist = false)
    private List<GoodsType> goodsTypes;
}
