/*
 * Maps a row of pf_rebate_point, one rebate tier of an enterprise: an amount grade and the rebate
 * point that applies at it. The database assigns the id on insert (IdType.AUTO), so it is null
 * until the row is saved.
 */
package com.fenyan.smdh.entity.distribution;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 分销返点：金额档次与返点
 */
@Data
@TableName("pf_rebate_point")
public class RebatePoint implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private String enterpriseId;

    private BigDecimal amountGrade;

    private BigDecimal rebatePoint;

    private String createBy;

    private Date createDate;

    private String updateBy;

    private Date updateDate;
}
