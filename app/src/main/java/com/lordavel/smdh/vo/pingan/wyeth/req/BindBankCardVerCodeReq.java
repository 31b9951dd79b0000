/*
 * Carries the SMS code for a card binding, with the same enterpriseId and subAccCode pair as
 * BindBankCardReq.
 */
package com.lordavel.smdh.vo.pingan.wyeth.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class BindBankCardVerCodeReq implements Serializable {
    @ApiModelProperty("企业ID")
    private String enterpriseId;
    @ApiModelProperty("子账号编号")
    private String subAccCode;
    @ApiModelProperty("手机验证码")
    private String mobileCode;
}
