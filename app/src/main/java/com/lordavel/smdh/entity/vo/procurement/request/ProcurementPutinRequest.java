/*
 * Bundles one procurement bill header with its list of detail lines into a single serializable
 * request; Lombok @Data supplies the accessors.
 */
package com.lordavel.smdh.entity.vo.procurement.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 采购单请求封装对象
 *
 */
@Data
@ApiModel(value = "ProcurementPutinRequest", description = "采购单请求对象")
public class ProcurementPutinRequest implements Serializable {

    /**
     * Hidden from the Swagger docs, like createBy and updateBy, so clients are not shown these
     * fields as inputs.
     */
    @ApiModelProperty(value = "企业ID",hidden = true)
    private String enterpriseId;

    @ApiModelProperty(value = "创建者",hidden = true)
    private String createBy;


    @ApiModelProperty(value = "更新者",hidden = true)
    private String updateBy;

    @ApiModelProperty("采购单数据信息")
    private ProcurementPutinInfo procurementPutin;

    @ApiModelProperty("采购单详情数据列表")
    private List<ProcurementPutinDetailsInfo> procurementPutinDetailsList;
}
