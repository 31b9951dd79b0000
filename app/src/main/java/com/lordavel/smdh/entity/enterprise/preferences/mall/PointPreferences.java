/*
 * Maps the point-related columns of the pf_shop_setting table to a MyBatis-Plus entity;
 * RegisterPreferences maps other columns of the same table, so both can read one row. Lombok
 * generates the accessors, and chained setters return this, so several values can be set in one
 * expression.
 */
package com.lordavel.smdh.entity.enterprise.preferences.mall;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * @描述：积分相关设置
 */
@TableName("pf_shop_setting")
@ApiModel("积分相关设置")
@Data
@Accessors(chain = true)
public class PointPreferences {
    @ApiModelProperty("id")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * Jackson skips this field when serializing and deserializing, so JSON bodies never expose or
     * set the owning enterprise and it has to be assigned in code.
     */
    @ApiModelProperty("企业id(连接企业用户表)")
    @TableField("enterprise_id")
    @JsonIgnore
    private Integer enterpriseId;

    /**
     * Every setting in this entity is stored as text, so status flags like this one hold "1" for
     * on rather than a boolean.
     */
    @ApiModelProperty("签到状态(1开启)")
    @TableField("sign_status")
    private String signStatus;

    @ApiModelProperty("签到积分(会员设置)")
    @TableField("integral")
    private String integral;

    @ApiModelProperty("积分增加")
    @TableField("add_integral")
    private String addIntegral;

    @ApiModelProperty("最大积分")
    @TableField("max_integral")
    private String maxIntegral;

    @ApiModelProperty("积分抵现状态(1开启)")
    @TableField("deposit_status")
    private String depositStatus;

    @ApiModelProperty("抵现积分")
    @TableField("deposit_integral")
    private String depositIntegral;

    @ApiModelProperty("最高可抵金额")
    @TableField("max_money")
    private String maxMoney;

    @ApiModelProperty("是否整数抵现")
    @TableField("whether_integer")
    private String whetherInteger;

    @ApiModelProperty("消费状态(1开启)")
    @TableField("consume_status")
    private String consumeStatus;

    @ApiModelProperty("消费积分比例")
    @TableField("consume_integral")
    private String consumeIntegral;

}
