/*
 * Maps a node of an enterprise's fixed address tree in pf_fixed_address, with a sort value, a
 * string parentId and a parentIds path; the id is auto-increment.
 */
package com.lordavel.smdh.entity.enterprise.preferences.mall;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 企业固定地址（树形，根 parentId "0"）
 */
@Data
@TableName("pf_fixed_address")
public class FixedAddress implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private String enterpriseId;

    private String name;

    private Integer sort;

    private String parentId;

    private String parentIds;

    private Date createDate;

    private Date updateDate;

    /**
     * Not a column, so MyBatis-Plus leaves it out of SQL; it holds nested FixedAddress nodes in
     * memory.
     */
    @TableField(exist = false)
    private List<FixedAddress> list;
}
