/*
 * Maps pf_dict_table, one row per enterprise, which holds its system switches and defaults: shelf
 * life, batch, platform name and domain, settlement modes and order review. Most switches are
 * strings, while receiving days and the review threshold amount are integers.
 */
package com.lordavel.smdh.enity.dict;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 企业系统参数（开关与默认值），每企业一行
 */
@Data
@TableName("pf_dict_table")
public class DictTable implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer enterpriseId;

    /** 有效期开关 */
    private String shelfLifeSwitch;

    /** 批次开关 */
    private String batchSwitch;

    /** 平台简称 */
    private String platformName;

    /** 平台域名 */
    private String paltformUrl;

    /** 图片压缩 */
    private String imageCompress;

    /** 统一结算开关 */
    private String commonStart;

    /** 专属结算开关 */
    private String dedicatedStart;

    /** 日期结算开关 */
    private String orderDayStart;

    /** 订单到货天数 */
    private Integer orderReceivingDay;

    /** 订单保存成交价 */
    private String orderGoodsPrices;

    /** 订单审核开关 */
    private String orderCheckStart;

    /** 订单审核方式 */
    private String orderCheckType;

    /** 订单开始审核金额 */
    private Integer orderCheckValue;

    /** 订单状态自动切换 */
    private String orderStatusChange;

    private Date createDate;

    private Date updateDate;
}
