/*
 * Mall principal for an outlet: adds the outlets id that keys its Redis cache entry, plus the
 * outlet status and its message.
 */
package com.lordavel.smdh.admin.mall.wyeth.entity;

import com.lordavel.smdh.admin.shiro.mall.entity.MallPrincipal;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class WyethMallPrincipal extends MallPrincipal {

	private Long outletsId;

	@ApiModelProperty("门店状态")
	private Integer outletsStatus;

	@ApiModelProperty("门店状态错误信息")
	private String outletsMessage;

}
