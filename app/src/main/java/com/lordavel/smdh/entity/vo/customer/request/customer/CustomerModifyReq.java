/*
 * Inherits every create-request field; callSuper = true makes equals and hashCode compare those
 * too, not only id.
 */
package com.lordavel.smdh.entity.vo.customer.request.customer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 修改客户请求：新建客户的字段加客户id
 */
@ApiModel("修改客户对象")
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomerModifyReq extends CustomerCreateReq {

    @ApiModelProperty("客户ID")
    private Integer id;
}
