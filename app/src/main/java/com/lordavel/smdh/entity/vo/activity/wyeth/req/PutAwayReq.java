package com.lordavel.smdh.entity.vo.activity.wyeth.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>活动上下架前台</p>
 *
 */
@Data
public class PutAwayReq implements Serializable {

    /**
     * 活动ID
     */
    @ApiModelProperty("活动ID")
    private Long activityId;

    /**
     * 上下架：0、下架；1、上架
     */
    @ApiModelProperty("上下架：0、下架；1、上架")
    private boolean putaway;

}
