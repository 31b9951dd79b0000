/*
 * One body serves create and edit; id is null on create. @Data without callSuper ignores CoreVo's
 * fields in equals and hashCode.
 */
package com.lordavel.smdh.entity.vo.customer.request.customerType;

import com.lordavel.smdh.api.vo.core.CoreVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 新建/编辑客户类型请求
 */
@ApiModel("新建/编辑客户类型对象")
@Data
public class CustomerTypeCreateOrUpdateReq extends CoreVo {

    @ApiModelProperty("类型id（编辑时）")
    private Long id;

    @ApiModelProperty("上级类型id")
    private Long parentId;

    @ApiModelProperty("类型名称")
    private String name;
}
