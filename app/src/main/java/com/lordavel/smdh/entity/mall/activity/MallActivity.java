/*
 * Maps a time-limited mall activity with its start and end times; the activity's goods are
 * attached in memory, not read from a column.
 */
package com.lordavel.smdh.entity.mall.activity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.entity.vo.mall.rtn.activity.MallActivityCommodityRtn;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 商城活动（限时折扣）
 */
@Data
@TableName("pf_mall_activity")
public class MallActivity implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private String enterpriseId;

    private String name;

    /**
     * starttime and endtime are all lowercase, so default camel-to-underscore mapping keeps the
     * column names starttime and endtime, with no underscore.
     */
    private Date starttime;

    /** 结束时间 */
    private Date endtime;

    /** 活动商品 */
    @TableField(exist = false)
    private List<MallActivityCommodityRtn> mallActivityCommodityList;
}
