package com.lordavel.smdh.entity.vo.goods.result;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @description: 验证货号条码唯一性返回对象
 **/
@ApiModel(value = "goodsCommodityCheckSpecRtn", description = "验证货号条码唯一性返回对象")
@Data
public class GoodsCommodityCheckSpecRtn {

    /**
     * 货号
     */
    @ApiModelProperty(value = "货号数组")
    private String[] itemNos;

    /**
     * 条码
     */
    @ApiModelProperty(value = "条码数组")
    private String[] barCodes;
}
