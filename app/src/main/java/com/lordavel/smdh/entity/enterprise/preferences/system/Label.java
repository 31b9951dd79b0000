/*
 * Holds one display field of the global settings as a serializable bean; Lombok generates getters,
 * setters and equality, and each setter returns the object so calls can be chained.
 */
package com.lordavel.smdh.entity.enterprise.preferences.system;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 全局设置中显示字段实体类
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "全局设置显示字段实体类")
public class Label  implements Serializable {

    @ApiModelProperty(value = "键名")
    private String name;

    @ApiModelProperty(value = "原始名字")
    private String nameValueOld;

    @ApiModelProperty(value = "新修改名字")
    private String nameValueNew;

    /**
     * Both flags are plain strings, and nothing in this class limits them to particular values.
     */
    @ApiModelProperty(value = "是否显示")
    private String isSelect;

    @ApiModelProperty(value = "显示隐藏")
    private String isShow;

}
