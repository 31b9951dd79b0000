package com.lordavel.smdh.entity.vo.report.result;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 经销商分布统计返回对象
 */
@ApiModel(value = "enterpriseDistributionCountRtn", description = "经销商分布统计返回对象")
@Data
@NoArgsConstructor
@ToString
@EqualsAndHashCode
public class EnterpriseDistributionCountRtn {
    // 统计数量
    @ApiModelProperty(value = "统计数量")
    private Integer count;
    // 统计名称
    @ApiModelProperty(value = "统计名称")
    private String statisticName;

}
