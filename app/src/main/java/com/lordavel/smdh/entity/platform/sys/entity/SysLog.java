/*
 * Stores one system log entry with the operation text and its creation date; as a Model subclass
 * it can insert itself, and the database fills the auto-increment id.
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
 * 系统日志(SysLog)实体类，表 pf_sys_log
 */
@Data
@Accessors(chain = true)
public class SysLog extends Model<SysLog> {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 用户操作
     */
    @TableField("operation")
    private String operation;

    @TableField("create_date")
    private Date createDate;
}
