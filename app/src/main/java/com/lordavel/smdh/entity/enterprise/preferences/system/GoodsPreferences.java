/*
 * Maps an enterprise's goods switches onto rows of pf_dict_table through MyBatis-Plus and
 * documents them for Swagger. The switches cover batch numbers, shelf life, stock warning, maximum
 * and minimum stock limits, and a login reminder. Each switch is an Integer flag where 0 means off
 * and 1 means on. Instances come from the empty constructor, a key-only constructor or a request
 * object. Lombok supplies getters and setters that return this, so calls can be chained.
 */
package com.lordavel.smdh.entity.enterprise.preferences.system;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.entity.vo.preferences.request.GoodsPreferencesReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 基础资料设置实体类
 *
 */
@TableName("pf_dict_table")
@ApiModel("基础资料设置实体类")
@Data
@Accessors(chain = true)
public class GoodsPreferences implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    @ApiModelProperty("基础资料设置id")
    private Integer id;

    @ApiModelProperty("企业id")
    private Integer enterpriseId;

    @ApiModelProperty("批号管理（0：关闭；1：启用）")
    @TableField(value = "batch_switch")
    private Integer batchSwitch;

    @ApiModelProperty("保质期管理（0：关闭；1：启用）")
    @TableField(value = "shelf_life_switch")
    private Integer shelfLifeSwitch;

    @ApiModelProperty("商品预警库存设置(0：关闭，1：开启)")
    @TableField(value = "inventory_setting")
    private Integer inventorySetting;

    @ApiModelProperty("允许设置最大库存(0：不允许，1：允许)")
    @TableField(value = "max_inventory")
    private Integer maxInventory;

    @ApiModelProperty("允许设置最小库存(0：不允许，1：允许)")
    @TableField(value = "min_inventory")
    private Integer minInventory;

    @ApiModelProperty("库存报警时是否需要登录弹窗提示(0:不提示，1：提示)")
    @TableField(value = "reminder_open")
    private Integer reminderOpen;

    /**
     * exist = false leaves this field out of the table mapping, so MyBatis-Plus neither reads nor
     * writes it; it only travels with the object, and its type is left open.
     */
    @ApiModelProperty("商品标签")
    @TableField(exist = false)
    private Object goodsLabel;

    public GoodsPreferences(Integer id) {
        this.id = id;
    }

    public GoodsPreferences() {
    }

    /**
     * Copies only the six switch flags from the request; id and enterpriseId stay null until set.
     */
    public GoodsPreferences(GoodsPreferencesReq req) {
        this.batchSwitch = req.getBatchSwitch();
        this.shelfLifeSwitch = req.getShelfLifeSwitch();
        this.inventorySetting = req.getInventorySetting();
        this.maxInventory = req.getMaxInventory();
        this.minInventory = req.getMinInventory();
        this.reminderOpen = req.getReminderOpen();
    }
}
