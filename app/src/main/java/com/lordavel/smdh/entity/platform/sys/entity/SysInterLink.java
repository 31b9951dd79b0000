/*
 * Maps a friendly link with String publish and delete flags; it can persist itself through Model,
 * and MyBatis-Plus derives its table name from the class name and configuration.
 */
package com.lordavel.smdh.entity.platform.sys.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 友情链接(SysInterLink)实体类，表 pf_sys_inter_link
 */
@Data
@Accessors(chain = true)
public class SysInterLink extends Model<SysInterLink> {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @TableField("is_show")
    private String isShow;

    @TableField("del_flag")
    private String delFlag;
}
