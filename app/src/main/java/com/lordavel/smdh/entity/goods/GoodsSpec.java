/*
 * Maps spec names and spec values to one self-referencing table, told apart only by parentId, with
 * Lombok's @Data supplying the accessors.
 */
package com.lordavel.smdh.entity.goods;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 商品规格：parentId 为 0 的是规格名（如颜色），其子行是规格值（如红、蓝）
 */
@Data
@TableName("pf_goods_spec")
public class GoodsSpec implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    private String name;
    /**
     * 0 marks a spec name; any other value is the id of the spec name row this value belongs to.
     */
    private Long parentId;
    private Integer sort;
    private String enterpriseId;
    private String createBy;
    private Date createDate;
    private String updateBy;
    private Date updateDate;
    private Integer delFlag;

    /** 查询关键字 */
    @TableField(exist = false)
    private String param;
}
