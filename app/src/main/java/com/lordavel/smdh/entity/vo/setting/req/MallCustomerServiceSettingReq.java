/*
 * Paged request: inherits paging fields from PageIn and adds an enterprise id and a query
 * condition string.
 */
package com.lordavel.smdh.entity.vo.setting.req;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class MallCustomerServiceSettingReq extends PageIn {
    private Integer enterpriseId;
    @ApiModelProperty("条件查询")
    private String wd;

}
