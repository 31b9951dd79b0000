/*
 * Request data for changing level prices: ids of the old and new level price, plus a state for the
 * old one, with chainable Lombok setters.
 */
package com.lordavel.smdh.entity.vo.customer.request.customerPrice;

import com.lordavel.smdh.api.vo.core.CoreVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

@ApiModel
@Data
@Accessors(chain = true)
public class CustomerPriceChangeStateReq extends CoreVo {

    /**
     * Id of the old level price; unlike the other fields, it has no Swagger description.
     */
    private Integer oldId;

    @ApiModelProperty("新等级价id")
    private Integer newId;

    @ApiModelProperty("旧等级价状态")
    private Integer state;
}
