/*
 * Holds one enterprise's goods settings as a MyBatis-Plus entity on the pf_dict_table row keyed by
 * enterprise_id, with Lombok generating accessors and Swagger describing each flag.
 */
package com.lordavel.smdh.entity.setting.sys;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 字典表设置
 * </p>
 */
@Data
@TableName("pf_dict_table")
public class GoodsDictSetting implements Serializable {
    /**
     * Primary key of the row; JsonIgnore keeps it out of JSON, so the enterprise is identified
     * outside the request body.
     */
    @JsonIgnore
    @TableId(value = "enterprise_id")
    private Integer enterpriseId;
    /**
     * Each switch starts at 0, meaning off, when not set.
     */
    @ApiModelProperty("批号管理（0：关闭；1：启用）")
    @TableField(value = "batch_switch")
    private Integer batchSwitch = 0;
    @ApiModelProperty("保质期管理（0：关闭；1：启用）")
    @TableField(value = "shelf_life_switch")
    private Integer shelfLifeSwitch = 0;
    /**
     * The Java name differs from the inventory_setting column, so JSON uses inventoryStatus.
     */
    @ApiModelProperty("商品预警库存设置(0：关闭，1：开启)")
    @TableField(value = "inventory_setting")
    private Integer inventoryStatus = 0;
    @ApiModelProperty("允许设置最大库存(0：不允许，1：允许)")
    @TableField(value = "max_inventory")
    private Integer maxInventory = 0;
    @ApiModelProperty("允许设置最小库存(0：不允许，1：允许)")
    @TableField(value = "min_inventory")
    private Integer minInventory = 0;
    @ApiModelProperty("库存报警时是否需要登录弹窗提示(0:不提示，1：提示)")
    @TableField(value = "reminder_open")
    private Integer reminderOpen = 0;
    /**
     * Without TableField it maps by default naming and starts null, unlike the switches.
     */
    @ApiModelProperty("全局商品小数点 默认2位 最大8位 最小0位")
    private Integer decimalPoint;
}
