/*
 * Request for querying news, adding filter fields to the inherited paging input; Lombok generates
 * the accessors and Swagger annotations describe each field.
 */
package com.lordavel.smdh.entity.platform.sys.entity.vo;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
* @Description:    新闻查询请求对象
*/
@Data
@ApiModel(value = "NewQueryReq",description = "新闻查询请求对象")
public class NewQueryReq extends PageIn {

    @ApiModelProperty(value = "混合查询")
    private String selectParam;

    @ApiModelProperty(value = "id")
    private Integer id;

    /**
     * A String, so the publish flag is held as text such as "0" or "1", not as a number; the same
     * holds for the type code below.
     */
    @ApiModelProperty(value = "是否发布：0否 1是")
    private  String  isShow;

    @ApiModelProperty(value = "类型：1 新闻 2 营销")
    private String  newType;

}
