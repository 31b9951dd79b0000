/*
 * Maps one node of the menu tree in hs_menu. isCheck and listMenu are not columns; they stay null
 * after loading until code sets them in memory.
 */
package com.lordavel.smdh.entity.platform.wyeth.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 惠氏平台菜单：level 0/1/2 三级，parentId 为上级菜单，按 num 排序
 */
@Data
@TableName("hs_menu")
public class HsMenu implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private Long parentId;

    /**
     * Boxed types, so an unset level or num is null rather than 0.
     */
    private Integer level;

    private Integer num;

    /**
     * 角色是否拥有该菜单
     */
    @TableField(exist = false)
    private Boolean isCheck;

    /**
     * 下级菜单
     */
    @TableField(exist = false)
    private List<HsMenu> listMenu;
}
