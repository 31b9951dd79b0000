/*
 * Maps a pf_goods_img row linking an image to a goods item and, for sku detail images, to a sku
 * through skuId, with a cover flag and sort order.
 */
package com.lordavel.smdh.entity.goods;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 商品图片：type 0 商品图片，1 规格（sku）详情图
 */
@Data
@TableName("pf_goods_img")
public class GoodsImg implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    private Long goodsId;
    private Long imageId;
    private Long skuId;
    private Integer type;
    private Integer isCoverImg;
    /**
     * sort and isCoverImg are plain Integers; no ordering or single-cover rule is enforced here.
     */
    private Integer sort;
    private String enterpriseId;
    private String createBy;
    private Date createDate;
    private String updateBy;
    private Date updateDate;
    private Integer delFlag;
}
