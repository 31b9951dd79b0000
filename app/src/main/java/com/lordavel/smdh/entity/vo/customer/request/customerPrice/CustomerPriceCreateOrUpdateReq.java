/*
 * One body serves both create and edit, so id stays null on create. @Data without callSuper leaves
 * CoreVo's fields out of equals.
 */
package com.lordavel.smdh.entity.vo.customer.request.customerPrice;

import com.lordavel.smdh.api.vo.core.CoreVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 新建/编辑价格等级请求
 */
@ApiModel("新建/编辑价格等级对象")
@Data
public class CustomerPriceCreateOrUpdateReq extends CoreVo {

    @ApiModelProperty("价格等级id（编辑时）")
    private Integer id;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("编码")
    private String number;
}
