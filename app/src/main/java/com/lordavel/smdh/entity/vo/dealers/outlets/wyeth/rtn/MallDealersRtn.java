/*
 * Serializable response object describing one dealer for a store client: identity, contact,
 * avatar, trade classification, regions and status codes; Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.lordavel.smdh.entity.vo.dealers.outlets.wyeth.rtn;

import com.lordavel.smdh.entity.vo.image.ImageInfoRtn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class MallDealersRtn implements Serializable {

    @ApiModelProperty("经销商ID")
    private String enterpriseId;

    @ApiModelProperty(value = "经销商名字")
    private String dealersName;

    @ApiModelProperty(value = "经销商代码")
    private String dealersCode;

    @ApiModelProperty("经销商电话号码")
    private String dealersPhone;

    /**
     * The avatar is carried twice, as a bare id here and as a nested image object below; nothing
     * in this class keeps the two consistent.
     */
    @ApiModelProperty("头像id")
    private Integer imageId;

    @ApiModelProperty("头像")
    private ImageInfoRtn head;

    @ApiModelProperty("经销商订货分类名称")
    private String tradeTypeName;

    @ApiModelProperty("负责区域")
    private String handlerScope;

    @ApiModelProperty("归属地区")
    private String affiliationRegion;

    /**
     * Starts at 1 for each new instance, so a dealer reads as enabled until a setter overwrites
     * it.
     */
    @ApiModelProperty(value = "经销商状态(1启用、0停用)")
    private Integer dealersStatus = 1;

    @ApiModelProperty(value = "门店状态(-1审核不通过、0启用、1停用、2待审核、3没有申请、4正在使用中)")
    private Integer customerStatus;

    @ApiModelProperty(value = "不通过原因")
    private String auditExplain;

}
