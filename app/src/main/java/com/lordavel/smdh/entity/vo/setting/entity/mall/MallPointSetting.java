package com.lordavel.smdh.entity.vo.setting.entity.mall;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 积分设置
 * </p>
 */
@Data
public class MallPointSetting implements Serializable {

    /**
     * 企业ID
     */
    @JsonIgnore
    private String enterpriseId;

    /**
     * 签到状态
     */
    @ApiModelProperty(value = "签到状态(1开启)")
    @JsonIgnore
    private Integer signStatus;

    /**
     * 签到积分（会员设置）
     */
    @ApiModelProperty(value = "签到积分(会员设置)")
    @JsonIgnore
    private Integer integral;

    /**
     * 积分增加
     */
    @ApiModelProperty(value = "积分增加")
    @JsonIgnore
    private Integer addIntegral;

    /**
     * 最大积分
     */
    @ApiModelProperty(value = "最大积分")
    @JsonIgnore
    private Integer maxIntegral;

    /**
     * 积分抵现状态
     */
    @ApiModelProperty(value = "积分抵现状态(1开启)")
    @JsonIgnore
    private Integer depositStatus;

    /**
     * 抵现积分
     */
    @ApiModelProperty(value = "抵现积分")
    @JsonIgnore
    private Integer depositIntegral;

    /**
     * 最高可抵金额
     */
    @ApiModelProperty(value = "最高可抵金额")
    @JsonIgnore
    private Integer maxMoney;

    /**
     * 是否整数抵现
     */
    @ApiModelProperty(value = "是否整数抵现")
    @JsonIgnore
    private Integer whetherInteger;

    /**
     * 消费状态
     */
    @ApiModelProperty(value = "消费状态(1开启)")
    private boolean consumeStatus;

    /**
     * 消费积分比例
     */
    @ApiModelProperty(value = "消费积分比例")
    private Integer consumeIntegral;

}
