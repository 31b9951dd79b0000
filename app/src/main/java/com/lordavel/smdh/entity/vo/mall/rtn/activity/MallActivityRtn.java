/*
 * Describes one timed mall activity: its name, start and end times, and the commodities it covers
 * as a nested list.
 */
package com.lordavel.smdh.entity.vo.mall.rtn.activity;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 商城活动（模板楼层的限时折扣）
 */
@Data
public class MallActivityRtn implements Serializable {

    private Long id;

    private String name;

    /**
     * With Jackson's default naming these lowercase fields appear in JSON as starttime and
     * endtime.
     */
    private Date starttime;

    private Date endtime;

    private List<MallActivityCommodityRtn> mallActivityCommodityList;
}
