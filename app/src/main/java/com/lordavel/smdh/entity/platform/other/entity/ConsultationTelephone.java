/*
 * Maps a consultation phone number in pf_consultation_telephone, with a status, a creation time
 * and an integer delete flag. As a Model subclass it can persist itself, and its setters chain.
 */
package com.lordavel.smdh.entity.platform.other.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 网上咨询电话(ConsultationTelephone)实体类
 */
@Data
@TableName("pf_consultation_telephone")
@Accessors(chain = true)
public class ConsultationTelephone extends Model<ConsultationTelephone> {

    private static final long serialVersionUID = 1L;

    /**
     * Auto-increment key filled by the database on insert, so it is null on a new object until
     * then.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @TableField("phone")
    private String phone;

    @TableField("status")
    private Integer status;

    @TableField("create_time")
    private Date createTime;

    @TableField("del_flag")
    private Integer delFlag;
}
