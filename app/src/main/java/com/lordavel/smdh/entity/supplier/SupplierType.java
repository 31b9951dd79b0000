/*
 * Maps a supplier category in pf_supplier_type. The id is an Integer, but parentId and parentIds
 * are Strings, so parent links are compared as text.
 */
package com.lordavel.smdh.entity.supplier;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 供应商分类，根 parentId "0"
 */
@Data
@TableName("pf_supplier_type")
public class SupplierType implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Auto-increment key, filled on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer enterpriseId;

    private String name;

    private Long sort;

    private String levelNumber;

    private String parentId;

    private String parentIds;

    private Date createDate;

    private Date updateDate;
}
