/*
 * Carries an execution ID and comma-separated image IDs, such as "1,2", for updating an executed
 * store activity.
 */
package com.lordavel.smdh.entity.vo.activity.wyeth.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>执行门店活动前台</p>
 *
 */
@Data
public class ExecuteUpdateReq implements Serializable {

    /**
     * 已执行ID
     */
    @ApiModelProperty("已执行ID")
    private Long executeId;

    /**
     * 图片ID：1,2 格式
     */
    @ApiModelProperty("图片ID：1,2 格式")
    private String imgIds;

    /**
     * Hidden from the Swagger docs, so it is not offered as a client input.
     */
    @ApiModelProperty(hidden = true)
    private Long outletsId;

}
