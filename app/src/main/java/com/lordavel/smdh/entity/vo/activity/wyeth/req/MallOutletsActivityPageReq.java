package com.lordavel.smdh.entity.vo.activity.wyeth.req;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * <p>门店活动前台</p>
 *
 */
@Data
public class MallOutletsActivityPageReq extends PageIn {

    /**
     * 门店ID
     */
    @ApiModelProperty("门店ID")
    private Long outletsId;

    /**
     * 是否是已经执行
     */
    @ApiModelProperty(value = "是否是已经执行", hidden = true)
    private boolean execute = false;

    /**
     * 时间
     */
    @ApiModelProperty(value = "时间", hidden = true)
    private Date now = new Date();

    /**
     * 综合搜索
     */
    @ApiModelProperty("综合搜索")
    private String wd;
}
