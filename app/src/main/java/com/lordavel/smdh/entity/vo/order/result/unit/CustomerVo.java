/*
 * Carries a customer's id, number, name and phone together with the id and name of their referrer,
 * as a plain data unit inside an order result. It holds no logic of its own.
 */
package com.lordavel.smdh.entity.vo.order.result.unit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all six fields. Because
 * chain = true, each setter returns this, so calls such as setId(1).setCustomerName(name) can be
 * chained.
 */
@Data
@EqualsAndHashCode
@ToString
@Accessors(chain = true)
@ApiModel(value = "客户vo", description = "客户vo")
public class CustomerVo {

    /**
     * 客户id
     */
    @ApiModelProperty("客户id")
    private Integer id;

    /**
     * 客户编号
     */
    @ApiModelProperty("客户编号")
    private String customerNumber;

    /**
     * 客户姓名
     */
    @ApiModelProperty("客户姓名")
    private String customerName;

    /**
     * 客户电话
     */
    @ApiModelProperty("客户电话")
    private String customerPhone;

    /**
     * 推荐人id
     */
    @ApiModelProperty("推荐人id")
    private Integer referrerId;

    /**
     * 推荐人姓名
     */
    @ApiModelProperty("推荐人姓名")
    private String referrerName;



}
