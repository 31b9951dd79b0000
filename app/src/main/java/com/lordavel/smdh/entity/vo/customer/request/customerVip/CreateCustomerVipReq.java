/*
 * Create body for a VIP level with name and number; equals from @Data ignores CoreVo's inherited
 * fields.
 */
package com.lordavel.smdh.entity.vo.customer.request.customerVip;

import com.lordavel.smdh.api.vo.core.CoreVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 新建VIP等级请求
 */
@ApiModel("新建VIP等级对象")
@Data
public class CreateCustomerVipReq extends CoreVo {

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("编码")
    private String number;
}
