/*
 * Describes one store qualification image, with its type code and stored path.
 */
package com.lordavel.smdh.entity.vo.outlets.wyeth.rtn;

import com.lordavel.smdh.entity.vo.image.OSSUrl;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 门店资质图片：图片地址与云地址前缀
 */
@Data
public class OutletsAptitudeImgRtn implements Serializable {

    @ApiModelProperty(value = "图片ID")
    private Long imageId;

    @ApiModelProperty(value = "图片类型 1-营业执照 2-店内照片 3-店外照片")
    private Integer imageType;

    @ApiModelProperty(value = "图片地址")
    private String url;

    /**
     * Copied from the static OSSUrl.cloudLocation when each instance is built, so an instance
     * keeps the value that was current at that moment.
     */
    @ApiModelProperty(value = "云地址前缀")
    private String cloudLocation = OSSUrl.cloudLocation;
}
