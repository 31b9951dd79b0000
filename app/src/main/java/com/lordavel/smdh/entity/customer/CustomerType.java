/*
 * Defines one node of an enterprise's customer category tree, linked upward through parentId and
 * the parentIds path.
 */
package com.lordavel.smdh.entity.customer;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 客户类型表（树形：parentIds 为祖先id逗号串，根的 parentIds 为 "0"）
 */
@Data
public class CustomerType implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.AUTO)
    private Long id;

    private String enterpriseId;

    private Long parentId;

    private String parentIds;

    private String name;

    private Integer createBy;

    private Date createDate;

    private String updateBy;

    private Date updateDate;
}
