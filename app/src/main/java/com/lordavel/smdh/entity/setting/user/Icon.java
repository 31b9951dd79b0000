/*
 * One icon with a name and URL; its Integer id comes from database auto-increment on insert.
 */
package com.lordavel.smdh.entity.setting.user;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.io.Serializable;

/**
 * 平台图标（个人中心图标包），每个用户按它生成自己的 UserIcon
 */
@Data
public class Icon implements Serializable {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String name;

    private String url;
}
