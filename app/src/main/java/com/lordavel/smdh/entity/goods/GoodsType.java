/*
 * Maps a goods category row. Categories form a tree through parentId and the parentIds path, and
 * two non-column fields let a caller hang child categories and the resolved image on a row.
 */
package com.lordavel.smdh.entity.goods;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;
import com.lordavel.smdh.entity.vo.image.ImageInfoRtn;

/**
 * 商品分类，parentIds 为以逗号结尾的上级路径，根为 "0"
 */
@Data
@TableName("pf_goods_type")
public class GoodsType implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    private String name;
    private String number;
    private Integer sort;
    private Long parentId;
    private String parentIds;
    private Long imageId;
    private String enterpriseId;
    private String createBy;
    private Date createDate;
    private String updateBy;
    private Date updateDate;
    private Integer delFlag;

    /**
     * Neither children nor image is a column, so generated SQL ignores both and they stay empty
     * until filled in memory; image corresponds to imageId.
     */
    @TableField(exist = false)
    private List<GoodsType> children;
    @TableField(exist = false)
    private ImageInfoRtn image;
}
