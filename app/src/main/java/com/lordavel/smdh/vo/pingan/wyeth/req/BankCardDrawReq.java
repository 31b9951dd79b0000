/*
 * Serializable withdrawal request naming the enterprise and sub-account; Lombok @Data supplies
 * accessors, equals, hashCode and toString.
 */
package com.lordavel.smdh.vo.pingan.wyeth.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class BankCardDrawReq implements Serializable {

    @ApiModelProperty("企业ID")
    private String enterpriseId;
    @ApiModelProperty("子账号编号")
    private String subAccCode;
    /**
     * The amount is kept as text, not a number.
     */
    @ApiModelProperty("提现金额")
    private String cashAmount;

}
