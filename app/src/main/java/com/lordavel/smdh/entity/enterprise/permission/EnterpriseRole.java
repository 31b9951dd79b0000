/*
 * Maps a role (post) of an enterprise in pf_enterprise_role, with name, mnemonic code and post
 * number; no id field is declared.
 */
package com.lordavel.smdh.entity.enterprise.permission;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;

/**
 * 企业角色（岗位）
 */
@Data
@TableName("pf_enterprise_role")
public class EnterpriseRole implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer enterpriseId;

    private String name;

    /** 助记码 */
    private String mnemonicCode;

    /** 岗位编号 */
    private String postNo;
}
