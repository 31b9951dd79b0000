/*
 * Maps an online consultation channel in pf_consultation_channel. Extending Model lets an instance
 * run its own insert, update and select calls, and the chained setters return this.
 */
package com.lordavel.smdh.entity.platform.other.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 网上咨询渠道(ConsultationChannel)实体类
 */
@Data
@TableName("pf_consultation_channel")
@Accessors(chain = true)
public class ConsultationChannel extends Model<ConsultationChannel> {

    private static final long serialVersionUID = 1L;

    /**
     * Auto-increment key filled by the database on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @TableField("name")
    private String name;
}
