/*
 * Holds the filters for a paged query of purchase-return detail lines, with paging fields
 * inherited from PageIn.
 */
package com.lordavel.smdh.entity.vo.procurement.request;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * @program: smdh
 * @description: 采购退货单明细查询请求对象
 **/

@Data
@ApiModel(value = "ProcurementPutoutDetailsQueryRequest", description = "采购退货单明细查询请求对象")
public class ProcurementPutoutDetailsQueryRequest extends PageIn {

    @ApiModelProperty("综合查询")
    private String wd;

    @ApiModelProperty("供应商ID")
    private String supplierId;

    /**
     * Status codes are held as strings, such as "1" for partly settled, and values outside the
     * listed codes are not rejected here.
     */
    @ApiModelProperty("结算状态: 0=未结算 1=部分结算 2=已结算 3结算异常")
    private String settleStatus;

    @ApiModelProperty("开单人ID")
    private String createBy;

    @ApiModelProperty("经手人ID")
    private String executorId;

    @ApiModelProperty("出库状态：0未出库 1部分出库 2全部出库 3入库异常")
    private String detailState;

    /**
     * The two bounds are set independently, and nothing here requires startTime to come before
     * endTime.
     */
    @ApiModelProperty("搜索开始时间")
    private Date startTime;

    @ApiModelProperty("搜索结束时间")
    private Date endTime;

    /**
     * Despite the plural name, this holds a single Long id.
     */
    @ApiModelProperty("分类ID")
    private Long typeIds;

}
