/*
 * Role save body without validation annotations, so any field may arrive null.
 */
package com.lordavel.smdh.entity.vo;

import lombok.Data;

import java.util.List;

/**
 * 惠氏平台角色保存请求：无 id 为新增；menuIds 为角色的菜单
 */
@Data
public class HsRoleSaveReq {

    private Long id;

    private String roleName;

    private List<Long> menuIds;
}
