/*
 * Third opening stage: carries the unified social credit code. It must be non-null and exactly 18
 * characters long.
 */
package com.lordavel.smdh.entity.vo.outlets.wyeth.request.mall;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

/**
 * 开通门店第三阶段
 */
@Data
public class OutletsThirdUpdateReq implements Serializable {
    /**
     * With min and max both 18, the code must be exactly 18 characters long, but which characters
     * it contains is not checked.
     */
    @ApiModelProperty(value = "统一社会信用代码")
    @NotNull
    @Length(min = 18, max = 18, message = "社会信用代码18位")
    private String unificationSocialCreditCode;
}
