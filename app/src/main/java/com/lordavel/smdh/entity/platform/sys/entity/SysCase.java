/*
 * Maps rows of the pf_sys_case table through MyBatis-Plus, and as an active-record Model the
 * entity can run its own queries and saves. Lombok generates the getters and setters, and chained
 * setters return this. The fields marked exist = false are left out of SQL and only carry values
 * for responses.
 */
package com.lordavel.smdh.entity.platform.sys.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.lordavel.smdh.entity.image.CloudInfo;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 系统案例(SysCase)实体类
 *
 */
@Data
@TableName("pf_sys_case")
@Accessors(chain = true)
public class SysCase extends Model<SysCase> {

    private static final long serialVersionUID = 1L;

    /**
     * The database assigns the key on insert, so id stays null until the row is saved.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @TableField("head_title")
    private String headTitle;

    @TableField("sub_head_title")
    private String subHeadTitle;
    /**
     * These hold image ids only; the matching URL fields further down are not stored.
     */
    @TableField("head_img_id")
    private Integer headImgId;
    @TableField("logo_img_id")
    private Integer logoImgId;
    @TableField("detail_img_id")
    private Integer detailImgId;

    @TableField("company_name")
    private String companyName;
    @TableField("trade_type")
    private String tradeType;
    @TableField("content")
    private String content;

    /**
     * Only JSON output is affected: dates are written as text in the GMT+8 zone, not as epoch
     * numbers.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @TableField("create_time")
    private Date createTime;

    @TableField("type")
    private String type;

    @TableField("video_url")
    private String videoUrl;

    @TableField("is_show")
    private String isShow;

    @TableField("index_show")
    private String indexShow;

    @TableField("del_flag")
    private String delFlag;

    @TableField("sort")
    private Integer sort;

    @TableField(exist = false)
    private String tradeTypeName;

    /**
     * 介绍大图
     */
    @TableField(exist = false)
    private String headImgUrl;
    @TableField(exist = false)
    private String headOriginalUrl;
    @TableField(exist = false)
    private String headHighUrl;

    /**
     * 详情图片
     */

    @TableField(exist = false)
    private String detailImgUrl;
    @TableField(exist = false)
    private String detailOriginalUrl;
    @TableField(exist = false)
    private String detailHighUrl;

    /**
     * 企业LOGO
     */

    @TableField(exist = false)
    private String logoImgUrl;
    @TableField(exist = false)
    private String logoOriginalUrl;
    @TableField(exist = false)
    private String logoHighUrl;
    /**
     * Reads the static CloudInfo.location when each instance is built, so later changes to it do
     * not reach objects that already exist.
     */
    @TableField(exist = false)
    private String cloudLocation = CloudInfo.location;

}
