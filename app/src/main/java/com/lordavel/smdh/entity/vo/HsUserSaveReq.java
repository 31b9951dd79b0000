/*
 * User save body without validation annotations, so account, phone, deptId and roleIds may each
 * arrive null.
 */
package com.lordavel.smdh.entity.vo;

import lombok.Data;

import java.util.List;

/**
 * 惠氏平台用户保存请求：无 id 为新增；roleIds 为用户的角色
 */
@Data
public class HsUserSaveReq {

    private Long id;

    private String account;

    private String phone;

    private Long deptId;

    private List<Long> roleIds;
}
