/*
 * Request entity for renaming a global display label and setting its visibility, with chainable
 * Lombok setters.
 */
package com.lordavel.smdh.entity.vo.preferences.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 *
 * @description 修改全局设置对应实体
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "全局设置显示字段实体类")
public class LabelReq implements Serializable {
    @ApiModelProperty("键名")
    private String name;

    @ApiModelProperty("原始名字")
    private String nameValueOld;

    @ApiModelProperty("新修改名字")
    private String nameValueNew;

    /**
     * Both flags are plain strings, and nothing here checks or converts their values.
     */
    @ApiModelProperty("是否显示")
    private String isSelect;

    @ApiModelProperty("显示隐藏")
    private String isShow;
}
