/*
 * Groups one bill header with its list of detail rows in a single request object, serving as the
 * top-level body.
 */
package com.lordavel.smdh.entity.vo.procurement.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates accessors for both fields.
 */
@Data
@ApiModel(value = "ProcurementPutoutRequest", description = "采购出库单请求对象")
public class ProcurementPutoutRequest {

    @ApiModelProperty("采购退货单数据信息")
    private ProcurementPutoutInfo procurementPutout;

    @ApiModelProperty("采购退货单详情数据列表信息")
    private List<ProcurementPutoutDetailsInfo> procurementPutoutDetails;
}
