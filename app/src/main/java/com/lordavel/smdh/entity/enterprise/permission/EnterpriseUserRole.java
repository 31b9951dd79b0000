/*
 * Maps pf_enterprise_user_role; userId is an Integer, while roleId and enterpriseId are Strings.
 */
package com.lordavel.smdh.entity.enterprise.permission;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;

/**
 * 企业用户与角色的关联
 */
@Data
@TableName("pf_enterprise_user_role")
public class EnterpriseUserRole implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer userId;

    private String roleId;

    private String enterpriseId;
}
