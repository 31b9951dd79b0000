/*
 * Link row placing one spec in one activity: activityId holds a MallActivity id, and sort orders
 * the specs within that activity.
 */
package com.lordavel.smdh.entity.mall.activity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;

/**
 * 商城活动商品
 */
@Data
@TableName("pf_mall_activity_commodity")
public class MallActivityCommodity implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private Long activityId;

    /** 规格id */
    private Long commodityId;

    private Integer sort;
}
