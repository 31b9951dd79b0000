/*
 * Request body that carries a store's qualification images as a list of image entries, with
 * Swagger text for the API docs and Lombok-generated accessors.
 */
package com.lordavel.smdh.entity.vo.outlets.wyeth.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @ClassName OutletsAptitudeReq功能描述 门店资质值对象
 */
@ApiModel(value = "outletsAptitudeReq", description = "门店资质值对象")
@Data
public class OutletsAptitudeReq {

    @ApiModelProperty(value = "门店资质图片")
    private List<OutletsImgVo> aptitudeImg;

}
