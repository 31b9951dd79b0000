/*
 * Adds a start date and an end date to the paging fields it inherits from PageIn.
 */
package com.lordavel.smdh.entity.vo.page;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 按时间分区查询的起止日期
 */
@Data
public class TimePartition extends PageIn implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date startDate;

    private Date endDate;
}
