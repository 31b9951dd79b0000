/*
 * Bundles a stock-in for one purchase order: its id plus the line items to receive, alongside the
 * fields inherited from CoreVo.
 */
package com.lordavel.smdh.entity.vo.procurement.request;

import com.lordavel.smdh.api.vo.core.CoreVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @program: smdh
 * @description: 采购单入库请求对象
 **/

@Data
@ApiModel(value = "ProcurementPutinStockRequest", description = "采购单入库请求对象")
public class ProcurementPutinStockRequest extends CoreVo implements Serializable {

    @ApiModelProperty("采购单ID")
    private String putinId;

    /**
     * Nothing here rejects a null or empty list.
     */
    @ApiModelProperty("采购单详情请求列表")
    private List<ProcurementPutinStockDetailInfo> procurementPutinStockDetails;

}
