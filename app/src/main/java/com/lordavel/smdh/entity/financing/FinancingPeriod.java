/*
 * Maps a pf_financing_period row: an enterprise's accounting period with start and check dates, a
 * status code and a delete flag, plus Lombok-generated accessors.
 */
package com.lordavel.smdh.entity.financing;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 会计周期
 */
@Data
@TableName("pf_financing_period")
public class FinancingPeriod implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer enterpriseId;

    private Date startDate;

    private Date checkDate;

    private Integer status;

    private String delFlag;

    private Date createDate;

    private Date updateDate;
}
