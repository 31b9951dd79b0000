/*
 * Edit body for a VIP level, identified by Integer id; equals from @Data ignores CoreVo's
 * inherited fields.
 */
package com.lordavel.smdh.entity.vo.customer.request.customerVip;

import com.lordavel.smdh.api.vo.core.CoreVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 编辑VIP等级请求
 */
@ApiModel("编辑VIP等级对象")
@Data
public class UpdateCustomerVipReq extends CoreVo {

    @ApiModelProperty("VIP等级id")
    private Integer id;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("编码")
    private String number;
}
