/*
 * Maps a goods label row and can be built straight from a GoodsLabelReq; @NoArgsConstructor keeps
 * the no-arg constructor that the explicit one would otherwise suppress.
 */
package com.lordavel.smdh.entity.goods;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;
import com.lordavel.smdh.entity.vo.goods.request.base.GoodsLabelReq;

/**
 * 商品标签，initial 为名称拼音
 */
@Data
@NoArgsConstructor
@TableName("pf_goods_label")
public class GoodsLabel implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    private String name;
    private String number;
    private Integer sort;
    private String initial;
    private String enterpriseId;
    private String createBy;
    private Date createDate;
    private String updateBy;
    private Date updateDate;
    private Integer delFlag;

    /**
     * Copies only id, name and enterpriseId, while number, sort, initial and the audit fields stay
     * null. A null id from the request leaves the key for auto-increment to assign on insert.
     */
    public GoodsLabel(GoodsLabelReq req) {
        this.id = req.getId();
        this.name = req.getName();
        this.enterpriseId = req.getEnterpriseId();
    }
}
