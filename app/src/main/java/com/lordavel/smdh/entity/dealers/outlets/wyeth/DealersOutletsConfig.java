/*
 * Maps one row of the pf_enterprise_outlets_config table, tying a dealer, a customer and an outlet
 * together with an order type and review status. The static builder turns a config plus an
 * OutletsAddress into a new OutletsCustomerAddress, using getters that Lombok's @Data generates.
 */
package com.lordavel.smdh.entity.dealers.outlets.wyeth;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.entity.outlets.wyeth.OutletsAddress;
import com.lordavel.smdh.entity.outlets.wyeth.customer.OutletsCustomerAddress;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 经销商门店配置表
 */
@TableName("pf_enterprise_outlets_config")
@ApiModel(value = "dealersOutletsConfig", description = "经销商门店配置")
@Data
public class DealersOutletsConfig {

    @TableId
    private Integer customerId;
    @ApiModelProperty(value = "门店id")
    private Integer outletsId;
    @ApiModelProperty(value = "订货类型")
    private Integer tradeTypeId;
    @ApiModelProperty(value = "经销商id")
    private String enterpriseId;
    private Integer connectionId;
    @ApiModelProperty(value = "经销商门店状态(-1审核不通过，0启用(审核通过)、1停用、2待审核、3没有申请、4正在使用中)")
    private Integer customerStatus;
    @ApiModelProperty(value = "审核说明")
    private String auditExplain;

    /**
     * Both arguments must be non-null because their getters are called directly. The outlet id
     * comes from outletsAddress, not from the config's own outletsId, and only three fields are
     * set on the new object.
     */
    public static OutletsCustomerAddress buildOutletsCustomerAddress(DealersOutletsConfig dealersOutletsConfig, OutletsAddress outletsAddress) {
        OutletsCustomerAddress outletsCustomerAddress = new OutletsCustomerAddress();
        outletsCustomerAddress.setEnterpriseId(dealersOutletsConfig.getEnterpriseId());
        outletsCustomerAddress.setCustomerId(dealersOutletsConfig.getCustomerId());
        outletsCustomerAddress.setOutletsId(outletsAddress.getOutletsId());
        return outletsCustomerAddress;
    }
}
