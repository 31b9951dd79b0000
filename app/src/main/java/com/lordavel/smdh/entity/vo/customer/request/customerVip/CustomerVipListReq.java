/*
 * Paged list request that adds one free-text filter, wd, to the paging fields it inherits.
 */
package com.lordavel.smdh.entity.vo.customer.request.customerVip;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class CustomerVipListReq extends PageIn {

    @ApiModelProperty("筛选条件")
    private String wd;

}
