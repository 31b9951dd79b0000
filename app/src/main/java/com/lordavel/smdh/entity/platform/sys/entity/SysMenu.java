/*
 * Maps one node of the menu tree: parentId points at the parent's menuId and orderNum orders
 * siblings, while list holds the children in memory only.
 */
package com.lordavel.smdh.entity.platform.sys.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * 菜单管理(SysMenu)实体类，表 pf_sys_menu；type 0 目录 1 菜单 2 按钮，perms 为逗号分隔的权限
 */
@Data
@Accessors(chain = true)
public class SysMenu extends Model<SysMenu> {

    private static final long serialVersionUID = 1L;

    /**
     * Auto-increment key that child rows store as their parentId.
     */
    @TableId(value = "menu_id", type = IdType.AUTO)
    private Long menuId;

    @TableField("parent_id")
    private Long parentId;

    @TableField("type")
    private Integer type;

    @TableField("perms")
    private String perms;

    @TableField("order_num")
    private Integer orderNum;

    /**
     * 下级菜单
     */
    @TableField(exist = false)
    private List<SysMenu> list;
}
