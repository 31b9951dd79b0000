/*
 * Request to set whether WeChat payment is enabled for an enterprise's dealer account.
 */
package com.lordavel.smdh.vo.pingan.wyeth.req;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

@Data
public class SubAccountStatusReq implements Serializable{

    @ApiModelProperty(value = "企业ID")
    private String enterpriseId;

    /**
     * Integer rather than int, so an absent status deserializes to null.
     */
    @ApiModelProperty(value = "微信支付是否开启")
    private Integer dealersAccountStatus;

}
