/*
 * Maps a unit-of-measure row, which also carries the minimum order quantity, and can be built from
 * a GoodsUnitReq.
 */
package com.lordavel.smdh.entity.goods;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;
import com.lordavel.smdh.entity.vo.goods.request.base.GoodsUnitReq;

/**
 * 商品单位，企业内只有一个默认单位（is_default=1）
 */
@Data
@NoArgsConstructor
@TableName("pf_goods_unit")
public class GoodsUnit implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    private String name;
    private String initial;
    /** 起订量 */
    private BigDecimal moq;
    private Integer isDefault;
    private String enterpriseId;
    private String createBy;
    private Date createDate;
    private String updateBy;
    private Date updateDate;
    private Integer delFlag;

    /**
     * Copies id, name, moq and enterpriseId only, so isDefault and initial stay null and this
     * constructor never marks a unit as the default one by itself. moq is a BigDecimal, so
     * fractional quantities are kept exact.
     */
    public GoodsUnit(GoodsUnitReq req) {
        this.id = req.getId();
        this.name = req.getName();
        this.moq = req.getMoq();
        this.enterpriseId = req.getEnterpriseId();
    }
}
