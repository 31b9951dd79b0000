/*
 * Holds a points query filtered by customer id and points source, inheriting paging input from
 * PageIn.
 */
package com.lordavel.smdh.entity.vo.customer.request.customerPoint;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Description: 修改积分请求对象
 **/
@Data
@ApiModel("修改积分请求对象")
public class IntegralQuerytReq extends PageIn {
    @ApiModelProperty("客户id")
    private String customerId;
    @ApiModelProperty("积分来源（1系统操作、2后台操作）")
    private Integer integralSource;

}
