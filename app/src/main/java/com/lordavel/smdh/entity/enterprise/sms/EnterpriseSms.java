/*
 * Maps the SMS quota columns of pf_enterprise rows to an object; Lombok generates the accessors,
 * and MyBatis-Plus binds each field to its named column.
 */
package com.lordavel.smdh.entity.enterprise.sms;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 *  @description: 企业短信
 */
@Data
@TableName("pf_enterprise")
public class EnterpriseSms {
    /**
     * enterprise_id is the table's primary key, so MyBatis-Plus id-based lookups and updates match
     * on it.
     */
    @TableId("enterprise_id")
    private Integer enterpriseId;     //企业id
    @TableField("total_sms")
    private Integer totalSms;         //总短信
    @TableField("use_sms")
    private Integer useSms;           //已用短信
}
