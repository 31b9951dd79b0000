/*
 * Maps the platform's registration settings in pf_enterprise_base: free space, SMS count and trial
 * days for new enterprises, whether and where to notify the administrator by SMS, and the balance
 * rate per yuan.
 */
package com.lordavel.smdh.entity.enterprise;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;

/**
 * 平台注册配置（id 1 一行）：免费空间（MB）、短信、天数，注册通知管理员，余额兑换比例
 */
@Data
@TableName("pf_enterprise_base")
public class EnterpriseBase implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /** 免费空间（MB） */
    private Integer freeSpace;

    /** 免费短信条数 */
    private Integer freeSms;

    /** 免费试用天数 */
    private Integer freeDays;

    /** 注册成功是否短信通知管理员 */
    private boolean registerNotifyAdmin;

    /** 管理员手机号 */
    private String adminPhone;

    /** 1 元兑换的余额 */
    private Integer moneyToBalance;
}
