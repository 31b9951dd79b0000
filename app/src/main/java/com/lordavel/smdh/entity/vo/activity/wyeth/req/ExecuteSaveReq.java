package com.lordavel.smdh.entity.vo.activity.wyeth.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>执行门店活动前台</p>
 *
 */
@Data
public class ExecuteSaveReq implements Serializable {

    /**
     * 门店ID
     */
    @ApiModelProperty("门店ID")
    private Long outletsId;

    /**
     * 活动ID
     */
    @ApiModelProperty("活动ID")
    private Long activityId;

    /**
     * 图片ID：1,2 格式
     */
    @ApiModelProperty("图片ID：1,2 格式")
    private String imgIds;

}
