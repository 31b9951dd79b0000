/*
 * Maps a news item with type, publish and delete flags, a sort order and three time fields; as a
 * Model subclass it persists itself.
 */
package com.lordavel.smdh.entity.platform.sys.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 政策新闻(SysNew)实体类，表 pf_sys_new；newType 1 新闻 2 营销
 */
@Data
@Accessors(chain = true)
public class SysNew extends Model<SysNew> {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @TableField("new_type")
    private String newType;

    @TableField("is_show")
    private String isShow;

    @TableField("del_flag")
    private String delFlag;

    @TableField("sort")
    private Integer sort;

    /**
     * JSON output is written in GMT+8 with seconds, so an instant at 02:30 UTC appears as
     * 10:30:00.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @TableField("create_time")
    private Date createTime;

    /**
     * Only the day is written to JSON, so the time part of this Date is dropped on output.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @TableField("date")
    private Date date;

    /**
     * A separate String column, not derived from date or createTime anywhere in this class.
     */
    @TableField("time")
    private String time;
}
