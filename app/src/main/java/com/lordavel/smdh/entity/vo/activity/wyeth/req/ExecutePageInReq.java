package com.lordavel.smdh.entity.vo.activity.wyeth.req;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>门店活动前台</p>
 *
 */
@ApiModel(value = "executePageInReq", description = "执行门店活动的门店列表请求对象")
@Data
public class ExecutePageInReq extends PageIn implements Serializable {
    /**
     * 门店活动ID
     */
    @ApiModelProperty("门店活动ID")
    private Long activityId;

    /**
     * 综合搜索
     */
    @ApiModelProperty("综合搜索")
    private String wd;
}
