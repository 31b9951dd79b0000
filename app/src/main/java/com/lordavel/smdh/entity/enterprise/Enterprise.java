/*
 * Maps the base enterprise row in pf_enterprise, which holds status, total and used space, SMS
 * total, validity and registration times, and the leader's user id.
 */
package com.lordavel.smdh.entity.enterprise;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 企业（B端用户基础表），与 EnterpriseSms 同表 pf_enterprise；空间按字节计
 */
@Data
@TableName("pf_enterprise")
public class Enterprise implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A String field over the auto-increment enterprise_id column.
     */
    @TableId(value = "enterprise_id", type = IdType.AUTO)
    private String enterpriseId;

    /** 状态，0 停用 */
    private Integer status;

    /** 总空间（字节） */
    private Long totalSpace;

    /** 已用空间（字节） */
    private Long useSpace;

    /** 短信总数 */
    private Long totalSms;

    /** 有效期至 */
    private Date effectiveTime;

    /** 注册时间 */
    private Date registerTime;

    /** 企业负责人（用户id） */
    private Integer enterpriseLeader;
}
