/*
 * Maps a user in hs_user. deptName, roleList and menuList are not columns and carry the department
 * name, roles and menus alongside the user in memory. convertEntity copies the editable profile
 * fields from a save request onto the entity.
 */
package com.lordavel.smdh.entity.platform.wyeth.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.entity.vo.HsUserSaveReq;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 惠氏平台用户：password 为 ShiroEncrpty 的 16 位十六进制盐加散列；status 3 为已删除
 */
@Data
@TableName("hs_user")
public class HsUser implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private String account;

    private String password;

    private String phone;

    private Long deptId;

    /**
     * 1 为管理员
     */
    private String isAdmin;

    private String status;

    private Date createTime;

    @TableField(exist = false)
    private String deptName;

    @TableField(exist = false)
    private List<HsRole> roleList;

    @TableField(exist = false)
    private List<HsMenu> menuList;

    /**
     * 取保存请求中的账号、手机号、部门
     */
    public void convertEntity(HsUserSaveReq saveReq) {
        // Only these three fields are copied: id, password, isAdmin, status and createTime keep
        // their current values, and a null in the request overwrites its field with null.
        this.account = saveReq.getAccount();
        this.phone = saveReq.getPhone();
        this.deptId = saveReq.getDeptId();
    }
}
