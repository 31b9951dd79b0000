/*
 * Holds one enterprise's goods settings for return to the client. It carries a 0/1 show flag for
 * each optional goods attribute, 0/1 switches for the batch, shelf-life and stock-warning
 * features, and eight nested custom-field settings. Callers create it, usually with the enterprise
 * id, then fill the fields through the Lombok setters. JSON output reads the getters and leaves
 * out the id.
 */
package com.lordavel.smdh.entity.vo.setting.rtn;

import com.lordavel.smdh.entity.setting.sys.Custom;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.Valid;

import lombok.Data;

/**
 * Every flag defaults to 0, so a freshly built instance reports every field hidden and every
 * switch off until real values are copied in. Lombok generates accessors, equals and hashCode here
 * but keeps the hand-written toString below.
 */
@Data
@ApiModel("商品全局设置 0不显示 1显示")
public class GoodsSettingRtn implements Serializable {

    /**
     * Never written to or read from JSON; it is set only through the constructor or setter on the
     * server side.
     */
    @JsonIgnore
    private Integer enterpriseId;

    /**
     * The Swagger text on the class says the fields from here through barCode are display flags: 0
     * hides the attribute and 1 shows it. They are boxed Integers, so a setter can store null,
     * which equals neither 0 nor 1.
     */
    @ApiModelProperty(value = "系列号")
    private Integer seriesNo = 0;

    @ApiModelProperty(value = "型号")
    private Integer model = 0;

    @ApiModelProperty(value = "关键字")
    private Integer keyword = 0;

    @ApiModelProperty(value = "库位号")
    private Integer location = 0;

    @ApiModelProperty(value = "成本价")
    private Integer costPrice = 0;

    @ApiModelProperty(value = "市场价")
    private Integer marketPrice = 0;

    @ApiModelProperty(value = "默认进货价")
    private Integer defaultBuyingPrice = 0;

    @ApiModelProperty(value = "备注")
    private Integer remarks = 0;

    @ApiModelProperty(value = "标签")
    private Integer label = 0;

    @ApiModelProperty(value = "供应商")
    private Integer supplier = 0;

    @ApiModelProperty(value = "商品品牌")
    private Integer brand = 0;

    @ApiModelProperty(value = "货号")
    private Integer itemNo = 0;

    @ApiModelProperty(value = "商品条码")
    private Integer barCode = 0;

    /**
     * From here through reminderOpen the fields are feature switches, not visibility flags. Each
     * Swagger description gives its own 0 and 1 meaning.
     */
    @ApiModelProperty(value = "批号管理（0：关闭；1：启用）")
    private Integer batchSwitch = 0;

    @ApiModelProperty(value = "保质期管理（0：关闭；1：启用）")
    private Integer shelfLifeSwitch = 0;

    @ApiModelProperty(value = "商品预警库存设置(0：关闭，1：开启)")
    private Integer inventoryStatus = 0;

    @ApiModelProperty(value = "允许设置最大库存(0：不允许，1：允许)")
    private Integer maxInventory = 0;

    @ApiModelProperty(value = "允许设置最小库存(0：不允许，1：允许)")
    private Integer minInventory = 0;

    @ApiModelProperty(value = "库存报警时是否需要登录弹窗提示(0:不提示，1：提示)")
    private Integer reminderOpen = 0;

    @ApiModelProperty(value = "自定义字段1")
    @Valid
    private Custom custom1 = new Custom();

    @ApiModelProperty(value = "自定义字段2")
    @Valid
    private Custom custom2 = new Custom();

    @ApiModelProperty(value = "自定义字段3")
    @Valid
    private Custom custom3 = new Custom();

    @ApiModelProperty(value = "自定义字段4")
    @Valid
    private Custom custom4 = new Custom();

    @ApiModelProperty(value = "自定义字段5")
    @Valid
    private Custom custom5 = new Custom();

    @ApiModelProperty(value = "自定义字段6")
    @Valid
    private Custom custom6 = new Custom();

    @ApiModelProperty(value = "自定义字段7")
    @Valid
    private Custom custom7 = new Custom();

    @ApiModelProperty(value = "自定义字段7")
    @Valid
    private Custom custom8 = new Custom();

    /**
     * This is written out because declaring the one-argument constructor removes the implicit
     * no-argument one. Jackson needs that constructor by default to create the object during
     * deserialization.
     */
    public GoodsSettingRtn(){}

    /**
     * Field initializers have already set the defaults, so only the enterprise id differs from the
     * no-argument form.
     */
    public GoodsSettingRtn(Integer enterpriseId){
        this();
        this.enterpriseId = enterpriseId;
    }

    /**
     * Unlike the JSON output, this includes enterpriseId, which helps when logging.
     */
    @Override
    public String toString() {
        // The text starts with GoodsSetting, not the class name, so search logs for that prefix.
        // Fields appear in declaration order, and each custom slot prints through Custom's own
        // toString.
        return "GoodsSetting{" +
                "enterpriseId=" + enterpriseId +
                ", seriesNo=" + seriesNo +
                ", model=" + model +
                ", keyword=" + keyword +
                ", location=" + location +
                ", costPrice=" + costPrice +
                ", marketPrice=" + marketPrice +
                ", defaultBuyingPrice=" + defaultBuyingPrice +
                ", remarks=" + remarks +
                ", label=" + label +
                ", supplier=" + supplier +
                ", brand=" + brand +
                ", itemNo=" + itemNo +
                ", barCode=" + barCode +
                ", batchSwitch=" + batchSwitch +
                ", shelfLifeSwitch=" + shelfLifeSwitch +
                ", inventoryStatus=" + inventoryStatus +
                ", maxInventory=" + maxInventory +
                ", minInventory=" + minInventory +
                ", reminderOpen=" + reminderOpen +
                ", custom1=" + custom1 +
                ", custom2=" + custom2 +
                ", custom3=" + custom3 +
                ", custom4=" + custom4 +
                ", custom5=" + custom5 +
                ", custom6=" + custom6 +
                ", custom7=" + custom7 +
                ", custom8=" + custom8 +
                '}';
    }
}
