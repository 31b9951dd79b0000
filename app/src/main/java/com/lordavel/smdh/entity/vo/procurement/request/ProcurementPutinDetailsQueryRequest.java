/*
 * Holds filter criteria for a paged query of purchase-in detail records. Paging fields come from
 * the inherited PageIn, and Lombok's @Data generates accessors for the filters declared here.
 */
package com.lordavel.smdh.entity.vo.procurement.request;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * @Description 采购单详情查询请求对象
 **/
@Data
@ApiModel(value = "ProcurementPutinDetailsQueryRequest", description = "采购单详情查询请求对象")
public class ProcurementPutinDetailsQueryRequest extends PageIn {

    /**
     * Free-text term for a combined search.
     */
    @ApiModelProperty(value = "综合搜索字段")
    private String wd;

    /**
     * startTime and endTime bound a date range; this class does not check that start precedes end.
     */
    @ApiModelProperty(value = "搜索开始时间")
    private Date startTime;

    @ApiModelProperty(value = "搜索结束时间")
    private Date endTime;

    @ApiModelProperty(value = "单据日期")
    private String billsNumber;

    /**
     * A single String rather than a collection, even though the name is plural.
     */
    @ApiModelProperty(value = "分类ID")
    private String typeIds;

    @ApiModelProperty(value = "供应商ID")
    private Long supplierId;

    @ApiModelProperty(value = "发票类型")
    private Integer invoiceType;

    /**
     * Handler and creator ids are Strings, matching executorId in FundPaymentRequest.
     */
    @ApiModelProperty(value = "经手人ID")
    private String executorId;

    @ApiModelProperty(value = "开单人ID")
    private String createBy;

}
