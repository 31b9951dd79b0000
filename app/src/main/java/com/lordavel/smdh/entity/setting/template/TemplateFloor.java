/*
 * One floor (display section) of a shop template, stored as a row of pf_shop_template_setting that
 * is linked to its template by templateId. Only ordering, visibility, name, activity id and goods
 * count are persisted. Every exist=false field holds display content (ads, activity, new or custom
 * goods) that is filled outside this class after loading. The floor type is not stored but is
 * derived from defaultName whenever it is read.
 */
package com.lordavel.smdh.entity.setting.template;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordavel.smdh.entity.setting.template.floor.TemplateCustomGoods;
import com.lordavel.smdh.entity.setting.util.FloorType;
import com.lordavel.smdh.entity.vo.goods.result.mall.MallGoodsListRtn;
import com.lordavel.smdh.entity.vo.mall.rtn.activity.MallActivityRtn;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Data
@NoArgsConstructor
@TableName(value = "pf_shop_template_setting")
@EqualsAndHashCode
@ToString
public class TemplateFloor implements Serializable {
    @TableId
    private Long id;

    @TableField(value = "template_id")
    private Long templateId;


    /**
     * A primitive boolean, so a missing value reads as false rather than null.
     */
    @TableField(value = "show_hide")//是否显示
    private boolean mallShow;

    @TableField(value = "sign")
    private boolean canDelete;

    @TableField(value = "sort")
    @ApiModelProperty(value = "楼层排序值")
    private Integer sort;

    /**
     * Not a column. The getter below ignores this field and derives the type from defaultName.
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "楼层类型  1、首页广告 2、每日上新 3、限时折扣 4、广告图 5、自定义商品")
    private Integer floorType;

    @TableField(value = "name")
    @ApiModelProperty(value = "楼层名称")
    private String floorName;

    @TableField(value = "default_name")
    @JsonIgnore
    private String defaultName;

    @TableField(exist = false)
    @ApiModelProperty(value = "首页广告")
    private List<TemplateImage> homeAds;

    @TableField(exist = false)
    @ApiModelProperty(value = "广告图片")
    private TemplateImage adsPicture;

    /**
     * Kept out of JSON; the activity field below carries the resolved activity to clients instead.
     */
    @JsonIgnore
    @TableField(value = "gilboa_id")
    private Long activityId;

    @TableField(exist = false)
    @ApiModelProperty(value = "活动以及活动商品")
    private MallActivityRtn activity;

    /**
     * Ids used to look up the newGoods list. They are hidden from JSON, so clients see only the
     * resolved goods.
     */
    @JsonIgnore
    @TableField(exist = false)
    private List<Long> newGoodsIds;

    @TableField(exist = false)
    private List<MallGoodsListRtn> newGoods;

    @TableField(exist = false)
    private TemplateCustomGoods templateCustomGoods;

    @TableField(value = "goods_number")
    private Integer goodsNumber;

    @TableField(exist = false)
    private List<MallGoodsListRtn> customGoods;



    /**
     * With TableLogic, MyBatis-Plus turns deletes into updates of del_flag and leaves flagged rows
     * out of its queries.
     */
    @TableLogic
    @TableField(value = "del_flag")
    private Integer delFlag;


    /**
     * Sets the type field and the name, but getFloorType still answers from defaultName, which
     * this constructor leaves null.
     */
    public TemplateFloor(Integer type, String name) {
        this.floorType = type;
        this.floorName = name;
    }

    /**
     * The result comes from FloorType.getType(defaultName) on every call, so changing defaultName
     * changes the reported type.
     */
    public Integer getFloorType() {
        return FloorType.getType(defaultName);
    }
}
