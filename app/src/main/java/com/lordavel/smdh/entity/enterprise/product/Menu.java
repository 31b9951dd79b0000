/*
 * Maps a pf_enterprise_permission row to a bean carrying only its auto-increment id, with Lombok
 * @Data supplying accessors, equals and hashCode.
 */
package com.lordavel.smdh.entity.enterprise.product;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;

/**
 * 菜单（权限）
 */
@Data
@TableName("pf_enterprise_permission")
public class Menu implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
