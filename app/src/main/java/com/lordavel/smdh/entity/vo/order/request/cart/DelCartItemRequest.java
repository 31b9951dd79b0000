/*
 * Names the cart entries to delete by their uuid strings, along with the customer id and a userId
 * hidden from the API documentation, using Lombok accessors and chained setters.
 */
package com.lordavel.smdh.entity.vo.order.request.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 购物车删除
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@ApiModel(value="购物车删除",description = "购物车删除")
public class DelCartItemRequest implements Serializable {
    @ApiModelProperty("id")
    private List<String> uuids;

    @ApiModelProperty("客户id")
    private Long customerId;

    @ApiModelProperty(hidden = true)
    private String userId;

}
