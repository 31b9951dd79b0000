/*
 * Maps a home-page banner with text publish and delete flags and create and update times. With no
 * @TableName, MyBatis-Plus derives the table name from the class name and its configuration.
 */
package com.lordavel.smdh.entity.platform.sys.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 首页广告(SysBanner)实体类，表 pf_sys_banner
 */
@Data
@Accessors(chain = true)
public class SysBanner extends Model<SysBanner> {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * isShow and delFlag are Strings, matching the text values "0" and "1" that BannerQueryReq
     * uses for isShow.
     */
    @TableField("is_show")
    private String isShow;

    @TableField("del_flag")
    private String delFlag;

    @TableField("create_time")
    private Date createTime;

    @TableField("update_time")
    private Date updateTime;
}
