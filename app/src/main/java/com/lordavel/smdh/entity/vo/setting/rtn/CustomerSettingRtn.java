/*
 * Settings result holding two Integer options that start at 0 and eight Custom field slots; Lombok
 * @Data generates accessors, equals, hashCode and toString.
 */
package com.lordavel.smdh.entity.vo.setting.rtn;

import com.lordavel.smdh.entity.setting.sys.Custom;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class CustomerSettingRtn implements Serializable {
    /**
     * Jackson omits this id from JSON output, but Java code can still read and set it.
     */
    @JsonIgnore
    private Integer enterpriseId;
    @ApiModelProperty("会员卡 0不显示 1显示")
    private Integer vip = 0;
    @ApiModelProperty("备注")
    private Integer remarks = 0;
    @ApiModelProperty("自定义字段1")
    private Custom custom1;
    @ApiModelProperty("自定义字段2")
    private Custom custom2;
    @ApiModelProperty("自定义字段3")
    private Custom custom3;
    @ApiModelProperty("自定义字段4")
    private Custom custom4;
    @ApiModelProperty("自定义字段5")
    private Custom custom5;
    @ApiModelProperty("自定义字段6")
    private Custom custom6;
    @ApiModelProperty("自定义字段7")
    private Custom custom7;
    @ApiModelProperty("自定义字段7")
    private Custom custom8;
}
