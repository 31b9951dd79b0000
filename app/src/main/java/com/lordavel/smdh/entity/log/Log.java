/*
 * Maps one business log row keyed by the explicitly named log_id column; it declares no date
 * field.
 */
package com.lordavel.smdh.entity.log;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 业务日志：企业端/客户端访问与单据操作记录，id 由 Redis 计数器 log2_AutoIncrementId 生成
 */
@Data
@TableName("pf_log")
public class Log implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId("log_id")
    private Long logId;
    /** 日志类型（LogType） */
    private String type;
    private String title;
    private String enterpriseId;
    /**
     * billId and billType are Strings, so one entry can point at any kind of bill.
     */
    private String billId;
    private String billType;
    private String logDesc;
    private Integer createBy;
}
