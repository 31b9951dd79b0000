/*
 * Holds a logistics company's id, name and number as a plain data unit of an order result, with no
 * behaviour of its own.
 */
package com.lordavel.smdh.entity.vo.order.result.unit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Equality and hashCode compare all three fields, and each setter returns this so that setters can
 * be chained.
 */
@Data
@EqualsAndHashCode
@ToString
@Accessors(chain = true)
@ApiModel(value = "物流公司vo", description = "物流公司vo")
public class LogisticsCompanyVo {

    /**
     * id
     */
    @ApiModelProperty("id")
    private Integer id;

    /**
     * 物流公司名称
     */
    @ApiModelProperty("物流公司名称")
    private String logisticsName;

    /**
     * 物流公司编号
     */
    @ApiModelProperty("物流公司编号")
    private String logisticsNumber;


}
