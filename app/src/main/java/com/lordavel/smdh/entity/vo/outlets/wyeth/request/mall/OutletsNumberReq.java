/*
 * Wraps a single required outlet number. @NotNull rejects a missing value but still accepts an
 * empty string.
 */
package com.lordavel.smdh.entity.vo.outlets.wyeth.request.mall;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@Data
public class OutletsNumberReq implements Serializable {
    @ApiModelProperty(value = "门店编码")
    @NotNull
    private String outletsNumber;
}
