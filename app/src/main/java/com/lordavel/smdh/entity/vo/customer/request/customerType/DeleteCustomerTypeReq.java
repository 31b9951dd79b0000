/*
 * Delete body for a customer type; @Data without callSuper leaves CoreVo's fields out of equals
 * and hashCode.
 */
package com.lordavel.smdh.entity.vo.customer.request.customerType;

import com.lordavel.smdh.api.vo.core.CoreVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 删除客户类型请求
 */
@ApiModel("删除客户类型对象")
@Data
public class DeleteCustomerTypeReq extends CoreVo {

    @ApiModelProperty("类型id")
    private Long id;

    @ApiModelProperty("上级类型id（该类型的客户移入此类型）")
    private Long parentId;
}
