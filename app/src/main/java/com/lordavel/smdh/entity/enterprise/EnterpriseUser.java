/*
 * Holds a user account of an enterprise: enterprise and department ids, login name, password,
 * staff number, name, phones, user type, clerk and operator flags, and a deletion flag. The id is
 * auto-increment.
 */
package com.lordavel.smdh.entity.enterprise;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.io.Serializable;

/**
 * 企业用户
 */
@Data
public class EnterpriseUser implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.AUTO)
    private Integer id;

    /** 企业id */
    private Integer companyId;

    /** 部门id */
    private Integer officeId;

    private String loginName;

    private String password;

    /** 工号 */
    private String no;

    private String name;

    private String mobile;

    private String phone;

    /** 1 企业负责人 */
    private Integer userType;

    /**
     * Clerk and operator flags are Byte values, while delFlag is an Integer.
     */
    private Byte isClerk;

    private Byte isOperator;

    private Integer delFlag;
}
