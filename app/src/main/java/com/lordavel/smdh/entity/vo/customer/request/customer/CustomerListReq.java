/*
 * Holds the filters for a paged customer list query, taking its paging fields from PageIn, with
 * Lombok accessors, chained setters and Serializable support.
 */
package com.lordavel.smdh.entity.vo.customer.request.customer;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * Lombok's generated equals and hashCode here compare only the fields declared in this class, not
 * those inherited from PageIn.
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "客户列表请求对象")
public class CustomerListReq extends PageIn implements Serializable {
    @ApiModelProperty(value = "混合查询")
    private String wd;

    @ApiModelProperty(value = "客户等级价")
    private Integer customerRankId;

    @ApiModelProperty(value = "客户会员卡")
    private Integer memberCardId;

    @ApiModelProperty(value = "客户归属地区")
    private String affiliationRegion;

    @ApiModelProperty(value = "客户负责人")
    private Integer liablePersonId;

    @ApiModelProperty(value = "客户状态(0启用、1停用、2待审核)")
    private Integer customerStatus;
}
