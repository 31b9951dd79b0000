/*
 * Paged query for outlet whitelist entries: PageIn supplies the paging fields, and this adds an
 * id, an integer state filter and free-text condition wd.
 */
package com.lordavel.smdh.entity.vo.outlets.wyeth.request.white;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class GoodsOutletsWhitePageReq extends PageIn implements Serializable {

    @ApiModelProperty("门店ID")
    private Long commodityId;

    @ApiModelProperty("只查询白名单")
    private Integer state;

    @ApiModelProperty("条件查询")
    private String wd;

}
