/*
 * Maps one company or department node of an enterprise's organisation in pf_enterprise_dept,
 * linked upward by a string parentId; the id is auto-increment.
 */
package com.lordavel.smdh.entity.enterprise;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;

/**
 * 企业部门，根部门 parentId "0"
 */
@Data
@TableName("pf_enterprise_dept")
public class EnterpriseDept implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String enterpriseId;

    private String name;

    /** 部门编号 */
    private String deptNo;

    /**
     * Held as a String while id is an Integer.
     */
    private String parentId;

    /** 0 公司，1 部门 */
    private String type;
}
