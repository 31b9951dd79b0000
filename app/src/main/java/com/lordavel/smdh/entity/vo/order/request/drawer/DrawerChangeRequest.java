/*
 * Requests that the order identified by its timestamp be given a different order-taker, named by
 * user id.
 */
package com.lordavel.smdh.entity.vo.order.request.drawer;

import com.lordavel.smdh.api.vo.core.CoreVo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 更换开单人
 */
@Getter
@Setter
@ToString
public class DrawerChangeRequest extends CoreVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "订单时间戳")
    private Long orderTime;

    @ApiModelProperty(value = "开单人id")
    private Integer drawerId;
}
