/*
 * Dealer product query request that declares no fields of its own and carries only what it
 * inherits from PageIn.
 */
package com.lordavel.smdh.entity.vo.enterprise.wyeth.request;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@ApiModel(value = "dealersProductTypeQuery", description = "经销商分类查询")
@Data
public class DealersProductQuery extends PageIn {

}
