/*
 * Request body for binding a dealer sub-account under an enterprise. Lombok @Data generates the
 * getters, setters, equals, hashCode and toString, and the Swagger annotations describe each field
 * for the API docs.
 */
package com.lordavel.smdh.vo.pingan.wyeth.req;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

@Data
public class BindDealersSubAccountReq implements Serializable {

    @ApiModelProperty(value = "企业ID")
    private String enterpriseId;

    /**
     * Jackson ignores merchantNo when reading and writing JSON, so callers cannot supply it and
     * code on the server must set it.
     */
    @ApiModelProperty(value = "门店编号")
    @JsonIgnore
    private String merchantNo;

    @ApiModelProperty(value = "经销商账号编码")
    private String subAccCode;

    @ApiModelProperty(value = "经销商账号名称")
    private String name;

    @ApiModelProperty(value = "经销商账号备注")
    private String desp;

}
