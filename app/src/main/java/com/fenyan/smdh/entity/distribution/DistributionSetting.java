/*
 * Maps pf_distribution_setting, which holds the distribution settings of one enterprise: system
 * name, second-level domain, settlement cycle in months, and values for team and grade
 * distribution. The four RebatePoint arrays are not columns (exist = false). They carry the rebate
 * tiers for team distribution and for three grade levels alongside the setting, and they must be
 * loaded and saved separately.
 */
package com.fenyan.smdh.entity.distribution;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 分销设置，每企业一行；注册时生成分销二级域名
 */
@Data
@TableName("pf_distribution_setting")
public class DistributionSetting implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The database generates the id on insert (IdType.AUTO).
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String enterpriseId;

    private String distributionSystemName;

    private String secondDomain;

    /** 结算周期（月） */
    private Integer settlementCycle;

    private Integer teamDistribution;

    private Integer gradeDistribution;

    private Integer state;

    private Date startTime;

    @TableField(exist = false)
    private RebatePoint[] teamRebatePoint;

    @TableField(exist = false)
    private RebatePoint[] gradeRebatePoint1;

    @TableField(exist = false)
    private RebatePoint[] gradeRebatePoint2;

    @TableField(exist = false)
    private RebatePoint[] gradeRebatePoint3;

    private String updateBy;

    private Date updateDate;

    private Integer delFlag;
}
