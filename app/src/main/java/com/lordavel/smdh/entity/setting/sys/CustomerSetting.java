/*
 * Holds one enterprise's customer settings: two 0/1 switches checked by @Range and eight custom
 * field slots whose own constraints run through @Valid. The blank constructor fills every slot
 * with a fresh Custom, the enterprise-ID constructor builds on it, and a third converts a
 * CustomerSettingOld record.
 */
package com.lordavel.smdh.entity.setting.sys;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordavel.smdh.entity.setting.old.CustomerSettingOld;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.Valid;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.validator.constraints.Range;

@Data
public class CustomerSetting implements Serializable {

    /**
     * Excluded from JSON in both directions, so it is set only in code.
     */
    @JsonIgnore
    private String enterpriseId;

    @ApiModelProperty(value = "会员卡 0不显示 1显示")
    @Range(min = 0, max = 1, message = "请传入参数0或1")
    private Integer vip = 0;

    @ApiModelProperty(value = "备注")
    @Range(min = 0, max = 1, message = "请传入参数0或1")
    private Integer remarks = 0;

    @ApiModelProperty(value = "自定义字段1")
    @Valid
    private Custom custom1;

    @ApiModelProperty(value = "自定义字段2")
    @Valid
    private Custom custom2;

    @ApiModelProperty(value = "自定义字段3")
    @Valid
    private Custom custom3;

    @ApiModelProperty(value = "自定义字段4")
    @Valid
    private Custom custom4;

    @ApiModelProperty(value = "自定义字段5")
    @Valid
    private Custom custom5;

    @ApiModelProperty(value = "自定义字段6")
    @Valid
    private Custom custom6;

    @ApiModelProperty(value = "自定义字段7")
    @Valid
    private Custom custom7;

    @ApiModelProperty(value = "自定义字段7")
    @Valid
    private Custom custom8;


    /**
     * Fresh Custom objects mean the slots of a new instance are never null, so callers and
     * cascaded validation can use them directly.
     */
    public CustomerSetting() {
        custom1 = new Custom();
        custom2 = new Custom();
        custom3 = new Custom();
        custom4 = new Custom();
        custom5 = new Custom();
        custom6 = new Custom();
        custom7 = new Custom();
        custom8 = new Custom();
    }


    /**
     * this() runs first so all eight slots are filled before the ID is set.
     */
    public CustomerSetting(String enterpriseId) {
        this();
        this.enterpriseId = enterpriseId;
    }


    /**
     * Any non-blank isSelect text, even "0", turns a switch on; a blank or null value leaves it at
     * 0. The enterprise ID stays null here.
     */
    public CustomerSetting(CustomerSettingOld old) {
        if (StringUtils.isNotBlank(old.getMemberCard().getIsSelect())) {
            this.vip = 1;
        }
        if (StringUtils.isNotBlank(old.getRemarks().getIsSelect())) {
            this.remarks = 1;
        }
        // Each slot is rebuilt from the legacy column with the same number.
        this.custom1 = new Custom(old.getColumn1());
        this.custom2 = new Custom(old.getColumn2());
        this.custom3 = new Custom(old.getColumn3());
        this.custom4 = new Custom(old.getColumn4());
        this.custom5 = new Custom(old.getColumn5());
        this.custom6 = new Custom(old.getColumn6());
        this.custom7 = new Custom(old.getColumn7());
        this.custom8 = new Custom(old.getColumn8());
    }

    /**
     * Hand-written, so Lombok does not generate its own; each slot prints through Custom's
     * toString.
     */
    @Override
    public String toString() {
        return "CustomerSetting{" +
                "enterpriseId=" + enterpriseId +
                ", vip=" + vip +
                ", remarks=" + remarks +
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
