package com.lordavel.smdh.entity.outlets.wyeth;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;

/**
 * 门店（终端）收货地址
 */
@Data
@TableName("pf_outlets_address")
public class OutletsAddress implements Serializable {

    /**
     * 门店id
     */
    private Integer outletsId;
}
